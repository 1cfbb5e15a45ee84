/*
 * Applies one long, fixed Boolean circuit to the word fields of a CipherState, reading and
 * rewriting many of them in place each time processBlock is called. The constructor keeps the
 * CipherState reference, and processBlock reads and writes only that object's fields, so callers
 * must fill the fields before the call and read them afterwards. The circuit is straight-line code
 * built only from AND, OR, XOR and AND-NOT. A common step XORs a freshly computed term into a
 * field, so the field's new value is its old value flipped wherever the term is 1. Fields are
 * reused as scratch between such updates, so the order of the statements carries the whole
 * meaning.
 */
package unnamed;

/**
 * Runs one fixed bitwise circuit over the state words held by the cipher state.
 * The two byte arrays are not read or written.
 */
final class SerpentSboxRound implements BlockTransform {

    /**
     * Holds the state whose fields processBlock reads and overwrites. It is the caller's reference
     * rather than a copy, so every change is visible to any other holder of the same CipherState.
     * No code here reassigns it after construction.
     */
    private CipherState cipher;

    /**
     * Stores the given state without any check. If it is null, the first field read in
     * processBlock throws NullPointerException before any field has been written.
     */
    SerpentSboxRound(CipherState state) {
        this.cipher = state;
    }

    /**
     * Runs as one sequence with no branches or loops, so every call touches the same fields in the
     * same order. Only bitwise operators appear, so each bit position of every field is computed
     * independently; no shift or carry moves information between bit positions. Many fields serve
     * first as inputs, then as scratch, then as outputs, so swapping two statements that share a
     * field changes the result.
     */
    @Override
    public final void processBlock(byte[] pPlaintext, byte[] pCiphertext) {
        // These steps fold w120 ^ w160 ^ w025 into w148. Example with single bits: w120 = 1, w160
        // = 0 and w025 = 1 give w160 = 0, so w148 keeps its value; flipping any one of the three
        // inputs flips w148. After this, w160 is free and is reused as scratch.
        cipher.w160 = cipher.w120 ^ cipher.w160;
        cipher.w160 = cipher.w160 ^ cipher.w025;
        cipher.w148 = cipher.w160 ^ cipher.w148;
        // w121 becomes w150 ^ (w025 & w121), using the entry value of w150. The next step
        // overwrites w150, so these two statements must stay ahead of it. Where w025 is 0 the
        // result is just w150; where it is 1 the old w121 bit is XORed in.
        cipher.w121 = cipher.w025 & cipher.w121;
        cipher.w121 = cipher.w150 ^ cipher.w121;
        // w150 now holds w001 ^ w055, and w160 holds that value XORed with w039. The later steps
        // that build w135 and w154 read these forms, not the entry values.
        cipher.w150 = cipher.w001 ^ cipher.w055;
        cipher.w160 = cipher.w150 ^ cipher.w039;
        // The pair reduces to w039 & ~w150, because (a | b) ^ b clears every bit where b is set:
        // w039 = 1 with w150 = 0 gives 1, and both set to 1 gives 0. The result is XORed into
        // w073, which the following chain then reads in its updated form.
        cipher.w120 = cipher.w039 | cipher.w150;
        cipher.w120 = cipher.w150 ^ cipher.w120;
        cipher.w073 = cipher.w120 ^ cipher.w073;
        // w120 is rebuilt as w155 ^ ((w039 | w150) & ~w063) and XORed into w145. Wherever w063 is
        // set, the OR term is forced to 0, so only w155 flips w145 there.
        cipher.w120 = cipher.w039 | cipher.w150;
        cipher.w120 = cipher.w120 & ~cipher.w063;
        cipher.w120 = cipher.w155 ^ cipher.w120;
        cipher.w145 = cipher.w120 ^ cipher.w145;
        // The chain nests from the inside out: w001 & ~w039, XOR with w055, OR with w063, XOR with
        // w138, OR with w047, then XOR with the w073 updated above. w138 is read at its entry
        // value and is overwritten further down, so moving this chain later would change w120.
        // Where w047 is 1 the result is simply ~w073.
        cipher.w120 = cipher.w001 & ~cipher.w039;
        cipher.w120 = cipher.w055 ^ cipher.w120;
        cipher.w120 = cipher.w063 | cipher.w120;
        cipher.w120 = cipher.w138 ^ cipher.w120;
        cipher.w120 = cipher.w047 | cipher.w120;
        cipher.w120 = cipher.w073 ^ cipher.w120;
        // w073, now scratch again, becomes w121 ^ (w063 & ~(w147 ^ ((w001 ^ w017) & w025))). Here
        // w121 is the value just combined with w150, and w147 still holds its entry value. Where
        // w063 is 0 the result is just w121. The outcome is XORed into w099, and that updated w099
        // is then XORed into w026.
        cipher.w073 = cipher.w001 ^ cipher.w017;
        cipher.w073 = cipher.w073 & cipher.w025;
        cipher.w073 = cipher.w147 ^ cipher.w073;
        cipher.w073 = cipher.w063 & ~cipher.w073;
        cipher.w073 = cipher.w121 ^ cipher.w073;
        cipher.w099 = cipher.w073 ^ cipher.w099;
        cipher.w026 = cipher.w099 ^ cipher.w026;
        // After feeding w026, w099 and w073 are overwritten with w026 & ~w042 and w042 | w026. The
        // accumulated w099 therefore lives only long enough to update w026. Both new values are
        // read again where w004 is mixed in.
        cipher.w099 = cipher.w026 & ~cipher.w042;
        cipher.w073 = cipher.w042 | cipher.w026;
        // w147 is reused as w055 & w001. w138 then becomes (w141 ^ (w147 & w063)) & ~w047, using
        // the entry value of w141, so this w138 is 0 wherever w047 is 1.
        cipher.w147 = cipher.w055 & cipher.w001;
        cipher.w138 = cipher.w147 & cipher.w063;
        cipher.w138 = cipher.w141 ^ cipher.w138;
        cipher.w138 = cipher.w138 & ~cipher.w047;
        // w135 takes w147 XORed in, and that sum is XORed into w070. w070 then ends as w047 |
        // w070, so it is 1 wherever w047 is 1, whatever its other inputs.
        cipher.w135 = cipher.w147 ^ cipher.w135;
        cipher.w070 = cipher.w135 ^ cipher.w070;
        cipher.w070 = cipher.w047 | cipher.w070;
        // w135 is rebuilt as w160 ^ (w063 | (w150 ^ (w147 & ~w039))), where w160 is w150 ^ w039.
        // With w063 = 1 the OR term is 1 and w135 = ~w160. With w063 = 0, w150 cancels and the
        // result is w039 ^ (w147 & ~w039), which equals w039 | w147.
        cipher.w135 = cipher.w147 & ~cipher.w039;
        cipher.w135 = cipher.w150 ^ cipher.w135;
        cipher.w135 = cipher.w063 | cipher.w135;
        cipher.w135 = cipher.w160 ^ cipher.w135;
        // w085 becomes w072 ^ ((w135 ^ w085) | w031) and is XORed into w058. Both w072 and w085
        // are read here at their entry values. They are then reused as w042 & ~w058 and w026 &
        // ~w058, which need the new w058, so the XOR into w058 has to come first.
        cipher.w085 = cipher.w135 ^ cipher.w085;
        cipher.w085 = cipher.w085 | cipher.w031;
        cipher.w085 = cipher.w072 ^ cipher.w085;
        cipher.w058 = cipher.w085 ^ cipher.w058;
        cipher.w085 = cipher.w042 & ~cipher.w058;
        cipher.w072 = cipher.w026 & ~cipher.w058;
        // w135 is reused as w091 ^ (w039 | w147), reading the entry value of w091 before the next
        // step replaces it. w091 then becomes w147 ^ (w147 & ~w039), which equals w147 & w039:
        // with w147 = 1 and w039 = 0 the two terms cancel to 0.
        cipher.w135 = cipher.w039 | cipher.w147;
        cipher.w135 = cipher.w091 ^ cipher.w135;
        cipher.w091 = cipher.w147 & ~cipher.w039;
        cipher.w091 = cipher.w147 ^ cipher.w091;
        // w150 becomes w089 ^ (w091 & ~w063), with w089 still at its entry value. It is folded
        // into w138 and then, through an OR with w031 and an XOR with w120, into w060. Where w031
        // is 1, the value XORed into w060 is ~w120.
        cipher.w150 = cipher.w091 & ~cipher.w063;
        cipher.w150 = cipher.w089 ^ cipher.w150;
        cipher.w138 = cipher.w150 ^ cipher.w138;
        cipher.w138 = cipher.w138 | cipher.w031;
        cipher.w138 = cipher.w120 ^ cipher.w138;
        cipher.w060 = cipher.w138 ^ cipher.w060;
        // From here on, a family of terms is built from w006, w060, w014 and w038, always using
        // the updated w060. w138 holds w006 & w060. w120 becomes w060 ^ (w006 & ~w060 & w014),
        // which equals w060 | (w006 & w014): where w060 is 0 only the product survives.
        cipher.w138 = cipher.w006 & cipher.w060;
        cipher.w120 = cipher.w006 & ~cipher.w060;
        cipher.w120 = cipher.w120 & cipher.w014;
        cipher.w120 = cipher.w060 ^ cipher.w120;
        // w060 is XORed into w111, and that value is consumed by the w141 chain below before w111
        // is reused as w038 | w060.
        cipher.w111 = cipher.w060 ^ cipher.w111;
        // w150 starts as w060 & ~w038. w089 and the next w150 are both w006 & w060 & ~w038, so the
        // two fields begin equal and then diverge. XORing w060 back in gives w060 & ~(w006 &
        // ~w038), which is folded into w161. The last two steps clear bits where w014 is set, then
        // XOR w060 in again.
        cipher.w150 = cipher.w060 & ~cipher.w038;
        cipher.w089 = cipher.w006 & cipher.w150;
        cipher.w150 = cipher.w006 & cipher.w150;
        cipher.w150 = cipher.w060 ^ cipher.w150;
        cipher.w161 = cipher.w150 ^ cipher.w161;
        cipher.w150 = cipher.w150 & ~cipher.w014;
        cipher.w150 = cipher.w060 ^ cipher.w150;
        // w141 starts as w038 & ~w060. w155 reduces to w141 & ~w006 & ~w014, because w141 ^ (w006
        // & w141) equals w141 & ~w006. w141 then becomes w111 ^ (w014 & ~(w006 & w141)), using the
        // updated w111; where w014 is 0 it is just w111.
        cipher.w141 = cipher.w038 & ~cipher.w060;
        cipher.w155 = cipher.w006 & cipher.w141;
        cipher.w155 = cipher.w141 ^ cipher.w155;
        cipher.w155 = cipher.w155 & ~cipher.w014;
        cipher.w141 = cipher.w006 & cipher.w141;
        cipher.w141 = cipher.w014 & ~cipher.w141;
        cipher.w141 = cipher.w111 ^ cipher.w141;
        // w111 is reused as w038 | w060, and w106 becomes w006 & ~w111. w138, still w006 & w060,
        // becomes w014 & ~(w111 ^ w138). w132 ends as w111 ^ (w006 & ~(w111 & ~w060)), where w111
        // & ~w060 is the same as w038 & ~w060.
        cipher.w111 = cipher.w038 | cipher.w060;
        cipher.w106 = cipher.w006 & ~cipher.w111;
        cipher.w138 = cipher.w111 ^ cipher.w138;
        cipher.w138 = cipher.w014 & ~cipher.w138;
        cipher.w132 = cipher.w111 & ~cipher.w060;
        cipher.w132 = cipher.w006 & ~cipher.w132;
        cipher.w132 = cipher.w111 ^ cipher.w132;
        // w111 is reused again as w038 & w060, so w108 = w060 & ~w111 equals w060 & ~w038. w097
        // first takes w014 | (w111 ^ w006) and later has w111 ^ (w006 & ~w108) XORed into it.
        cipher.w111 = cipher.w038 & cipher.w060;
        cipher.w097 = cipher.w111 ^ cipher.w006;
        cipher.w097 = cipher.w014 | cipher.w097;
        cipher.w108 = cipher.w060 & ~cipher.w111;
        cipher.w110 = cipher.w006 & ~cipher.w108;
        cipher.w066 = cipher.w110 & cipher.w014;
        cipher.w110 = cipher.w014 | cipher.w110;
        // Both w110 and w092 read the entry value of w159. This must happen before w159 is
        // overwritten with w038 ^ w060 just below. Where w014 is 1, w110 is ~w159.
        cipher.w110 = cipher.w159 ^ cipher.w110;
        cipher.w108 = cipher.w006 & ~cipher.w108;
        cipher.w108 = cipher.w111 ^ cipher.w108;
        cipher.w097 = cipher.w108 ^ cipher.w097;
        cipher.w092 = cipher.w111 ^ cipher.w092;
        cipher.w092 = cipher.w014 & cipher.w092;
        cipher.w092 = cipher.w159 ^ cipher.w092;
        // w159 is reused as w038 ^ w060. w136 = w111 ^ (w006 & ~w159), with w111 still w038 &
        // w060, and it is XORed into w138. w159 is then XORed with w006, giving w038 ^ w060 ^
        // w006, and that value is folded into w066.
        cipher.w159 = cipher.w038 ^ cipher.w060;
        cipher.w136 = cipher.w006 & ~cipher.w159;
        cipher.w136 = cipher.w111 ^ cipher.w136;
        cipher.w138 = cipher.w136 ^ cipher.w138;
        cipher.w159 = cipher.w159 ^ cipher.w006;
        cipher.w066 = cipher.w159 ^ cipher.w066;
        // w157 combines the updated w091 (w147 & w039), w047, the entry value of w109 and w031,
        // then XORs in w145 before being folded into w010. Where w031 is 1 the masked term is 0,
        // so only w145 reaches w010. w109 is overwritten only after this read.
        cipher.w157 = cipher.w091 ^ cipher.w157;
        cipher.w157 = cipher.w047 | cipher.w157;
        cipher.w157 = cipher.w109 ^ cipher.w157;
        cipher.w157 = cipher.w157 & ~cipher.w031;
        cipher.w157 = cipher.w145 ^ cipher.w157;
        cipher.w010 = cipher.w157 ^ cipher.w010;
        // w147 is still w055 & w001 here, so w055 & ~w147 equals w055 & ~w001. After an OR with
        // w039 and an XOR with the entry value of w154, it drives w154 = w160 ^ (w063 & ~w147),
        // which is XORed into w064.
        cipher.w147 = cipher.w055 & ~cipher.w147;
        cipher.w147 = cipher.w039 | cipher.w147;
        cipher.w147 = cipher.w154 ^ cipher.w147;
        cipher.w154 = cipher.w063 & ~cipher.w147;
        cipher.w154 = cipher.w160 ^ cipher.w154;
        cipher.w064 = cipher.w154 ^ cipher.w064;
        // w147 has bits cleared where w063 is set and is XORed with w135. It is then combined into
        // w070, masked by ~w031 and XORed with the new w064 before being folded into w008. Where
        // w031 is 1, only w064 reaches w008.
        cipher.w147 = cipher.w147 & ~cipher.w063;
        cipher.w147 = cipher.w135 ^ cipher.w147;
        cipher.w070 = cipher.w147 ^ cipher.w070;
        cipher.w070 = cipher.w070 & ~cipher.w031;
        cipher.w070 = cipher.w064 ^ cipher.w070;
        cipher.w008 = cipher.w070 ^ cipher.w008;
        // With w008 updated, several fields are reset to masks of w008 and w032. w070 and w145
        // become w008 & ~w032; w064, w154 and w157 become w008 & w032; w147 and w135 become w008 &
        // w032 & ~w024. w160 becomes w032 ^ (w008 & ~w032), which equals w008 | w032. These copies
        // start equal and are changed differently below.
        cipher.w070 = cipher.w008 & ~cipher.w032;
        cipher.w064 = cipher.w008 & cipher.w032;
        cipher.w147 = cipher.w064 & ~cipher.w024;
        cipher.w135 = cipher.w064 & ~cipher.w024;
        cipher.w154 = cipher.w008 & cipher.w032;
        cipher.w160 = cipher.w008 & ~cipher.w032;
        cipher.w160 = cipher.w032 ^ cipher.w160;
        cipher.w157 = cipher.w008 & cipher.w032;
        cipher.w145 = cipher.w008 & ~cipher.w032;
        // w109 becomes w009 & ~w001, using the entry value of w009, which is replaced much later.
        // It is XORed into w126, masked by ~w063 and XORed with w121, and the result is folded
        // into w151 and then w030. Where w063 is 1, only w121 passes through to w151.
        cipher.w109 = cipher.w009 & ~cipher.w001;
        cipher.w126 = cipher.w109 ^ cipher.w126;
        cipher.w126 = cipher.w126 & ~cipher.w063;
        cipher.w126 = cipher.w121 ^ cipher.w126;
        cipher.w151 = cipher.w126 ^ cipher.w151;
        cipher.w030 = cipher.w151 ^ cipher.w030;
        // w089, w132 and w155 each take the form x ^ (w030 | y): where w030 is 1 the result is ~x,
        // and where it is 0 it is x ^ y. For example, x = w120 = 1 with w030 = 0 and w089 = 1
        // gives w089 = 0. w143 simply has w030 XORed in.
        cipher.w089 = cipher.w030 | cipher.w089;
        cipher.w089 = cipher.w120 ^ cipher.w089;
        cipher.w132 = cipher.w030 | cipher.w132;
        cipher.w132 = cipher.w108 ^ cipher.w132;
        cipher.w155 = cipher.w030 | cipher.w155;
        cipher.w155 = cipher.w097 ^ cipher.w155;
        cipher.w143 = cipher.w030 ^ cipher.w143;
        // A second family is built from w000, w030 and w054. w097 = w000 | w030, and w108 = w097 &
        // ~w030 equals w000 & ~w030. w120 becomes w000 ^ (w054 & ~w108). w151 becomes w097 ^ (w054
        // & ~w097), which equals w097 | w054.
        cipher.w097 = cipher.w000 | cipher.w030;
        cipher.w108 = cipher.w097 & ~cipher.w030;
        cipher.w120 = cipher.w054 & ~cipher.w108;
        cipher.w120 = cipher.w000 ^ cipher.w120;
        cipher.w151 = cipher.w054 & ~cipher.w097;
        cipher.w151 = cipher.w097 ^ cipher.w151;
        cipher.w126 = cipher.w054 & ~cipher.w097;
        // w121 is reused as w000 & w030, and w091, w159 and w136 all begin as w054 & w121; w091
        // then has w000 XORed in and w136 has w030 XORed in. The same pattern repeats with w081 =
        // w000 & ~w030: w119, w087, w096, w163 and the new w081 all start as w054 & w081 and are
        // given different XOR terms.
        cipher.w121 = cipher.w000 & cipher.w030;
        cipher.w091 = cipher.w054 & cipher.w121;
        cipher.w091 = cipher.w000 ^ cipher.w091;
        cipher.w159 = cipher.w054 & cipher.w121;
        cipher.w136 = cipher.w054 & cipher.w121;
        cipher.w136 = cipher.w030 ^ cipher.w136;
        cipher.w081 = cipher.w000 & ~cipher.w030;
        cipher.w126 = cipher.w081 ^ cipher.w126;
        cipher.w119 = cipher.w054 & cipher.w081;
        cipher.w077 = cipher.w081 ^ cipher.w054;
        cipher.w087 = cipher.w054 & cipher.w081;
        cipher.w087 = cipher.w030 ^ cipher.w087;
        cipher.w096 = cipher.w054 & cipher.w081;
        cipher.w163 = cipher.w054 & cipher.w081;
        cipher.w163 = cipher.w121 ^ cipher.w163;
        cipher.w081 = cipher.w054 & cipher.w081;
        // w111, still w038 & w060, has bits cleared where w030 is set and is XORed with w106. w106
        // is then reused as w121 ^ (w054 & w030). w164 = w030 & ~w000 is folded into w119 before
        // being narrowed to w054 & w164, so w119 sees the wider value.
        cipher.w111 = cipher.w111 & ~cipher.w030;
        cipher.w111 = cipher.w106 ^ cipher.w111;
        cipher.w106 = cipher.w054 & cipher.w030;
        cipher.w106 = cipher.w121 ^ cipher.w106;
        cipher.w164 = cipher.w030 & ~cipher.w000;
        cipher.w119 = cipher.w164 ^ cipher.w119;
        cipher.w164 = cipher.w054 & cipher.w164;
        // w138 = w141 ^ (w030 | w138) follows the x ^ (w030 | y) pattern, and w141 is reused right
        // after as w000 ^ (w054 & w030). w161 and w110 are computed as y & ~w030 XORed with w092
        // and w066, so where w030 is 1 they reduce to w092 and w066.
        cipher.w138 = cipher.w030 | cipher.w138;
        cipher.w138 = cipher.w141 ^ cipher.w138;
        cipher.w141 = cipher.w054 & cipher.w030;
        cipher.w141 = cipher.w000 ^ cipher.w141;
        cipher.w161 = cipher.w161 & ~cipher.w030;
        cipher.w161 = cipher.w092 ^ cipher.w161;
        cipher.w110 = cipher.w110 & ~cipher.w030;
        cipher.w110 = cipher.w066 ^ cipher.w110;
        // w066 is reused as w000 ^ w030. It gives w092 = w054 & ~w066 and is XORed into w164 and
        // w096, and w066 finally becomes w000 ^ (w054 & ~(w000 ^ w030)). w150 then becomes w083 ^
        // (w150 & ~w030), which is just w083 where w030 is 1.
        cipher.w066 = cipher.w000 ^ cipher.w030;
        cipher.w092 = cipher.w054 & ~cipher.w066;
        cipher.w164 = cipher.w066 ^ cipher.w164;
        cipher.w096 = cipher.w066 ^ cipher.w096;
        cipher.w066 = cipher.w054 & ~cipher.w066;
        cipher.w066 = cipher.w000 ^ cipher.w066;
        cipher.w150 = cipher.w150 & ~cipher.w030;
        cipher.w150 = cipher.w083 ^ cipher.w150;
        // w109, still w009 & ~w001, is XORed into w067, which is XORed into w122, which is XORed
        // into w095. w095 then becomes w013 ^ (w033 & ~w095), using the entry value of w033, and
        // is folded into w040. Where w033 is 0, only w013 reaches w040.
        cipher.w067 = cipher.w109 ^ cipher.w067;
        cipher.w122 = cipher.w067 ^ cipher.w122;
        cipher.w095 = cipher.w122 ^ cipher.w095;
        cipher.w095 = cipher.w033 & ~cipher.w095;
        cipher.w095 = cipher.w013 ^ cipher.w095;
        cipher.w040 = cipher.w095 ^ cipher.w040;
        // Once w040 has changed, w095 and w013 are both set to w024 & ~w040, and w122 and w067 to
        // w040 | w024. Each pair is modified separately once w002 is combined in.
        cipher.w095 = cipher.w024 & ~cipher.w040;
        cipher.w013 = cipher.w024 & ~cipher.w040;
        cipher.w122 = cipher.w040 | cipher.w024;
        cipher.w067 = cipher.w040 | cipher.w024;
        // (w017 | w001) ^ w001 equals w017 & ~w001, so w109 becomes w156 ^ (w017 & ~w001 & w025).
        // It is XORed into w090. w090 = w148 ^ (w033 & ~w090), using the w148 updated at the start
        // of the method, is then folded into w012.
        cipher.w109 = cipher.w017 | cipher.w001;
        cipher.w109 = cipher.w001 ^ cipher.w109;
        cipher.w109 = cipher.w109 & cipher.w025;
        cipher.w109 = cipher.w156 ^ cipher.w109;
        cipher.w090 = cipher.w109 ^ cipher.w090;
        cipher.w090 = cipher.w033 & ~cipher.w090;
        cipher.w090 = cipher.w148 ^ cipher.w090;
        cipher.w012 = cipher.w090 ^ cipher.w012;
        // w104 = w139 ^ (w104 & ~w002) reads w002 before it is updated further down. The result
        // goes into w080, which after an OR with w056 and an XOR with w124 is folded into w037.
        // Where w056 is 1, this XORs ~w124 into w037.
        cipher.w104 = cipher.w104 & ~cipher.w002;
        cipher.w104 = cipher.w139 ^ cipher.w104;
        cipher.w080 = cipher.w104 ^ cipher.w080;
        cipher.w080 = cipher.w056 | cipher.w080;
        cipher.w080 = cipher.w124 ^ cipher.w080;
        cipher.w037 = cipher.w080 ^ cipher.w037;
        // The new w037 now acts as a selector for a run of fields. Most take the form p ^ (w037 &
        // q) or p ^ (w037 & ~q): where w037 is 0 the result is p, and where it is 1 it is p ^ q or
        // p ^ ~q. For example, w140 becomes w094 ^ (w037 & w140). Several results are then ORed
        // with w061 or w130, or have bits cleared where w061 is set.
        cipher.w068 = cipher.w037 & cipher.w068;
        cipher.w068 = cipher.w018 ^ cipher.w068;
        cipher.w068 = cipher.w068 | cipher.w061;
        // w018 is read at its entry value just above and is then reused as w130 | (w065 ^ (w037 &
        // w075)). w075 keeps its entry value until it is rewritten later in this run. w076 reads
        // the entry value of w118, which stays intact until w118 is rewritten after w075 is
        // updated.
        cipher.w018 = cipher.w037 & cipher.w075;
        cipher.w018 = cipher.w065 ^ cipher.w018;
        cipher.w018 = cipher.w130 | cipher.w018;
        cipher.w140 = cipher.w037 & cipher.w140;
        cipher.w140 = cipher.w094 ^ cipher.w140;
        cipher.w078 = cipher.w037 & ~cipher.w078;
        cipher.w078 = cipher.w128 ^ cipher.w078;
        cipher.w074 = cipher.w037 & cipher.w074;
        cipher.w074 = cipher.w076 ^ cipher.w074;
        cipher.w074 = cipher.w074 | cipher.w061;
        cipher.w076 = cipher.w037 & ~cipher.w118;
        cipher.w076 = cipher.w079 ^ cipher.w076;
        cipher.w018 = cipher.w076 ^ cipher.w018;
        cipher.w075 = cipher.w037 & cipher.w075;
        cipher.w075 = cipher.w144 ^ cipher.w075;
        cipher.w075 = cipher.w130 | cipher.w075;
        cipher.w125 = cipher.w037 & cipher.w125;
        cipher.w125 = cipher.w071 ^ cipher.w125;
        cipher.w125 = cipher.w125 & ~cipher.w061;
        // w084 = w069 ^ (w037 & ~w084) is XORed into w068, which already holds (w018 ^ (w037 &
        // w068)) | w061 computed with the entry value of w018. That sum is folded into w016. Where
        // w061 is 1, the folded value is ~w084.
        cipher.w084 = cipher.w037 & ~cipher.w084;
        cipher.w084 = cipher.w069 ^ cipher.w084;
        cipher.w068 = cipher.w084 ^ cipher.w068;
        cipher.w016 = cipher.w068 ^ cipher.w016;
        // w016, w032, w008, w024 and w000 are now mixed. w068 is reused as w032 & w016, XORed into
        // w157 (w008 & w032 from before), and w157 is then ORed with w024. w084 becomes w068 ^
        // (w008 & ~(w032 & ~w068)); since w032 & ~w068 equals w032 & ~w016, this is (w032 & w016)
        // ^ (w008 & ~(w032 & ~w016)).
        cipher.w068 = cipher.w032 & cipher.w016;
        cipher.w157 = cipher.w068 ^ cipher.w157;
        cipher.w157 = cipher.w024 | cipher.w157;
        cipher.w084 = cipher.w032 & ~cipher.w068;
        cipher.w084 = cipher.w008 & ~cipher.w084;
        cipher.w084 = cipher.w068 ^ cipher.w084;
        // w069 = w008 & w068. w071 = w008 & w016 feeds w144 = w160 ^ (w071 & ~w024) before being
        // widened to w024 | w071. w076 = (w032 & ~w016) ^ w008 is XORed into w135, which then has
        // bits cleared where w000 is set.
        cipher.w069 = cipher.w008 & cipher.w068;
        cipher.w071 = cipher.w008 & cipher.w016;
        cipher.w144 = cipher.w071 & ~cipher.w024;
        cipher.w144 = cipher.w160 ^ cipher.w144;
        cipher.w071 = cipher.w024 | cipher.w071;
        cipher.w076 = cipher.w032 & ~cipher.w016;
        cipher.w076 = cipher.w076 ^ cipher.w008;
        cipher.w135 = cipher.w076 ^ cipher.w135;
        cipher.w135 = cipher.w135 & ~cipher.w000;
        // w079 = w016 & ~w032. w128 becomes w084 ^ (w024 | (w068 ^ (w008 & w079))), which is ~w084
        // where w024 is 1. w154 has w079 XORed in and is then used twice: once with bits cleared
        // where w024 is set and once masked to w024 & ~w154, both times XORed with w070. The first
        // result is masked by ~w000 and XORed with w144; the second is ORed with w000.
        cipher.w079 = cipher.w016 & ~cipher.w032;
        cipher.w128 = cipher.w008 & cipher.w079;
        cipher.w128 = cipher.w068 ^ cipher.w128;
        cipher.w128 = cipher.w024 | cipher.w128;
        cipher.w128 = cipher.w084 ^ cipher.w128;
        cipher.w154 = cipher.w079 ^ cipher.w154;
        cipher.w084 = cipher.w154 & ~cipher.w024;
        cipher.w084 = cipher.w070 ^ cipher.w084;
        cipher.w084 = cipher.w084 & ~cipher.w000;
        cipher.w084 = cipher.w144 ^ cipher.w084;
        cipher.w154 = cipher.w024 & ~cipher.w154;
        cipher.w154 = cipher.w070 ^ cipher.w154;
        cipher.w154 = cipher.w000 | cipher.w154;
        cipher.w144 = cipher.w079 & ~cipher.w000;
        cipher.w079 = cipher.w079 | cipher.w024;
        // w068 is reused as w016 | w032. w094 = w068 ^ w008 is XORed into w157, and w094 is then
        // reused as w068 & ~w032, which equals w016 & ~w032. w145 has that XORed in and is used
        // twice: ((w145 | w024) ^ w064) masked by ~w000 becomes w065, and (w145 | w024) ^ w076 is
        // folded into w154.
        cipher.w068 = cipher.w016 | cipher.w032;
        cipher.w094 = cipher.w068 ^ cipher.w008;
        cipher.w157 = cipher.w094 ^ cipher.w157;
        cipher.w094 = cipher.w068 & ~cipher.w032;
        cipher.w145 = cipher.w094 ^ cipher.w145;
        cipher.w065 = cipher.w145 | cipher.w024;
        cipher.w065 = cipher.w064 ^ cipher.w065;
        cipher.w065 = cipher.w065 & ~cipher.w000;
        cipher.w145 = cipher.w145 | cipher.w024;
        cipher.w145 = cipher.w076 ^ cipher.w145;
        cipher.w154 = cipher.w145 ^ cipher.w154;
        // w145 is rebuilt as w068 ^ (w008 & ~w068), which is w068 | w008, that is w016 | w032 |
        // w008. It is then masked to w024 & ~w145, XORed with w160 and fed into w144. w145 is then
        // reused as w016 ^ w032 and supplies w160, w071, w147 and w069 in turn.
        cipher.w145 = cipher.w008 & ~cipher.w068;
        cipher.w145 = cipher.w068 ^ cipher.w145;
        cipher.w145 = cipher.w024 & ~cipher.w145;
        cipher.w145 = cipher.w160 ^ cipher.w145;
        cipher.w144 = cipher.w145 ^ cipher.w144;
        cipher.w145 = cipher.w016 ^ cipher.w032;
        cipher.w160 = cipher.w008 & cipher.w145;
        cipher.w160 = cipher.w094 ^ cipher.w160;
        // w079 = w128 ^ ((w160 ^ w079) & ~w000), which is just w128 where w000 is 1. w147 = w157 ^
        // (w000 | (w145 ^ w147)) gives ~w157 where w000 is 1. w069 = w070 ^ (w024 & (w145 ^ w069))
        // is XORed into w065.
        cipher.w079 = cipher.w160 ^ cipher.w079;
        cipher.w079 = cipher.w079 & ~cipher.w000;
        cipher.w079 = cipher.w128 ^ cipher.w079;
        cipher.w071 = cipher.w145 ^ cipher.w071;
        cipher.w135 = cipher.w071 ^ cipher.w135;
        cipher.w147 = cipher.w145 ^ cipher.w147;
        cipher.w147 = cipher.w000 | cipher.w147;
        cipher.w147 = cipher.w157 ^ cipher.w147;
        cipher.w069 = cipher.w145 ^ cipher.w069;
        cipher.w069 = cipher.w024 & cipher.w069;
        cipher.w069 = cipher.w070 ^ cipher.w069;
        cipher.w065 = cipher.w069 ^ cipher.w065;
        // Back on the w037 selector, w115 = w131 ^ (w037 & w115) goes into w075, and w118 becomes
        // w130 | (w133 ^ (w037 & ~w118)). w107 takes w114 ^ (w037 & ~w107), has bits cleared where
        // w061 is set, is XORed with w078 from the earlier selector step and is folded into w022.
        // w131, w133 and w114 are read here at their entry values.
        cipher.w115 = cipher.w037 & cipher.w115;
        cipher.w115 = cipher.w131 ^ cipher.w115;
        cipher.w075 = cipher.w115 ^ cipher.w075;
        cipher.w118 = cipher.w037 & ~cipher.w118;
        cipher.w118 = cipher.w133 ^ cipher.w118;
        cipher.w118 = cipher.w118 | cipher.w130;
        cipher.w107 = cipher.w037 & ~cipher.w107;
        cipher.w107 = cipher.w114 ^ cipher.w107;
        cipher.w107 = cipher.w107 & ~cipher.w061;
        cipher.w107 = cipher.w078 ^ cipher.w107;
        cipher.w022 = cipher.w107 ^ cipher.w022;
        // The new w022 is the selector for four outputs of the form p ^ (w022 & q) or p ^ (w022 &
        // ~q): w111 goes into w029, w089 into w033, w132 into w051 and w161 into w055. Where w022
        // is 0, w029 receives w110, w033 receives w150, w051 receives w138 and w055 receives w155.
        // Earlier reads of w033 and w055 used their entry values.
        cipher.w111 = cipher.w022 & ~cipher.w111;
        cipher.w111 = cipher.w110 ^ cipher.w111;
        cipher.w029 = cipher.w111 ^ cipher.w029;
        cipher.w089 = cipher.w089 & cipher.w022;
        cipher.w089 = cipher.w150 ^ cipher.w089;
        cipher.w033 = cipher.w089 ^ cipher.w033;
        cipher.w132 = cipher.w022 & ~cipher.w132;
        cipher.w132 = cipher.w138 ^ cipher.w132;
        cipher.w051 = cipher.w132 ^ cipher.w051;
        cipher.w161 = cipher.w022 & ~cipher.w161;
        cipher.w161 = cipher.w155 ^ cipher.w161;
        cipher.w055 = cipher.w161 ^ cipher.w055;
        // w117 = w142 ^ (w037 & ~w117), using the entry value of w142, is XORed into w118. w062
        // then receives w075 ^ (w059 & w118). The updated w062 becomes the next selector, combined
        // with w163, w120, w097, w087 and other values built from w000, w030 and w054.
        cipher.w117 = cipher.w037 & ~cipher.w117;
        cipher.w117 = cipher.w142 ^ cipher.w117;
        cipher.w118 = cipher.w117 ^ cipher.w118;
        cipher.w117 = cipher.w059 & cipher.w118;
        cipher.w117 = cipher.w075 ^ cipher.w117;
        cipher.w062 = cipher.w117 ^ cipher.w062;
        // w117 and w097 here follow the shape w038 & ~(x ^ (y & ~w062)), and w151 follows w038 &
        // (x ^ (y & ~w062)), so all three are 0 wherever w038 is 0, whatever w062 is. w097 is ORed
        // with w046 and then XORed with the last w151 before being folded into w011. Where w046 is
        // 1, w011 receives ~w151.
        cipher.w117 = cipher.w163 & ~cipher.w062;
        cipher.w117 = cipher.w066 ^ cipher.w117;
        cipher.w117 = cipher.w038 & ~cipher.w117;
        cipher.w066 = cipher.w120 & ~cipher.w062;
        cipher.w066 = cipher.w136 ^ cipher.w066;
        cipher.w097 = cipher.w097 & ~cipher.w062;
        cipher.w097 = cipher.w091 ^ cipher.w097;
        cipher.w097 = cipher.w038 & ~cipher.w097;
        cipher.w087 = cipher.w087 & ~cipher.w062;
        cipher.w087 = cipher.w120 ^ cipher.w087;
        cipher.w091 = cipher.w062 & ~cipher.w119;
        cipher.w091 = cipher.w121 ^ cipher.w091;
        cipher.w151 = cipher.w151 & ~cipher.w062;
        cipher.w151 = cipher.w030 ^ cipher.w151;
        cipher.w097 = cipher.w151 ^ cipher.w097;
        cipher.w097 = cipher.w046 | cipher.w097;
        cipher.w151 = cipher.w120 & ~cipher.w062;
        cipher.w151 = cipher.w163 ^ cipher.w151;
        cipher.w151 = cipher.w038 & cipher.w151;
        cipher.w141 = cipher.w062 | cipher.w141;
        cipher.w141 = cipher.w077 ^ cipher.w141;
        cipher.w151 = cipher.w141 ^ cipher.w151;
        cipher.w097 = cipher.w151 ^ cipher.w097;
        cipher.w011 = cipher.w097 ^ cipher.w011;
        // w065 = w154 ^ (w065 & ~w062) is folded into w031. The new w031 and w055 are then
        // expanded into two-input masks read much later: w065 = w031 | w055, w097 and w077 both
        // equal w031 & ~w055, w151 = w055 & w031, w141 and w142 both equal w055 & ~w031, and w136
        // = w031 ^ w055. w097 and w141 reach their forms through (w031 | w055) & ~w055 and w055 &
        // ~(w055 & w031).
        cipher.w065 = cipher.w065 & ~cipher.w062;
        cipher.w065 = cipher.w154 ^ cipher.w065;
        cipher.w031 = cipher.w065 ^ cipher.w031;
        cipher.w065 = cipher.w031 | cipher.w055;
        cipher.w097 = cipher.w065 & ~cipher.w055;
        cipher.w151 = cipher.w055 & cipher.w031;
        cipher.w141 = cipher.w055 & ~cipher.w151;
        cipher.w077 = cipher.w031 & ~cipher.w055;
        cipher.w136 = cipher.w031 ^ cipher.w055;
        cipher.w142 = cipher.w055 & ~cipher.w031;
        // w096 becomes w108 ^ (w096 & ~w062), using w108 = w000 & ~w030; w108 is then rebuilt as
        // w087 ^ (w038 & ~(w126 ^ (w062 | w164))). w084 = (w135 ^ (w062 | w084)) ^ w130 reads the
        // entry value of w130.
        cipher.w096 = cipher.w096 & ~cipher.w062;
        cipher.w096 = cipher.w108 ^ cipher.w096;
        cipher.w108 = cipher.w062 | cipher.w164;
        cipher.w108 = cipher.w126 ^ cipher.w108;
        cipher.w108 = cipher.w038 & ~cipher.w108;
        cipher.w108 = cipher.w087 ^ cipher.w108;
        cipher.w084 = cipher.w062 | cipher.w084;
        cipher.w084 = cipher.w135 ^ cipher.w084;
        cipher.w084 = cipher.w084 ^ cipher.w130;
        // w135 is rebuilt through w062, w000, w163, w038, w091 and w046, then XORed with w108 and
        // folded into w009. Where w046 is 1, the value XORed into w009 is ~w108.
        cipher.w135 = cipher.w062 & ~cipher.w000;
        cipher.w135 = cipher.w163 ^ cipher.w135;
        cipher.w135 = cipher.w038 & cipher.w135;
        cipher.w135 = cipher.w091 ^ cipher.w135;
        cipher.w135 = cipher.w046 | cipher.w135;
        cipher.w135 = cipher.w108 ^ cipher.w135;
        cipher.w009 = cipher.w135 ^ cipher.w009;
        // w159 = w066 ^ (w038 & ~(w081 ^ (w159 & ~w062))), and w117 has w119 ^ (w062 | w106) XORed
        // in. w079 = w154 ^ (w062 & ~w079) is folded into w027, and w079 is then reused as w038 &
        // ~(w143 ^ (w000 & ~w062)). w144 = w147 ^ (w144 & ~w062) is folded into w041.
        cipher.w159 = cipher.w159 & ~cipher.w062;
        cipher.w159 = cipher.w081 ^ cipher.w159;
        cipher.w159 = cipher.w038 & ~cipher.w159;
        cipher.w159 = cipher.w066 ^ cipher.w159;
        cipher.w106 = cipher.w062 | cipher.w106;
        cipher.w106 = cipher.w119 ^ cipher.w106;
        cipher.w117 = cipher.w106 ^ cipher.w117;
        cipher.w079 = cipher.w062 & ~cipher.w079;
        cipher.w079 = cipher.w154 ^ cipher.w079;
        cipher.w027 = cipher.w079 ^ cipher.w027;
        cipher.w079 = cipher.w000 & ~cipher.w062;
        cipher.w079 = cipher.w143 ^ cipher.w079;
        cipher.w079 = cipher.w038 & ~cipher.w079;
        cipher.w144 = cipher.w144 & ~cipher.w062;
        cipher.w144 = cipher.w147 ^ cipher.w144;
        cipher.w041 = cipher.w144 ^ cipher.w041;
        // With w033 and w041 updated, w144, w147, w154, w119 and w066 all become w033 & w041, and
        // w143 becomes w033 & ~w041. w106 = w041 ^ (w033 & ~w041) equals w041 | w033; it later has
        // bits cleared where w003 is set.
        cipher.w144 = cipher.w033 & cipher.w041;
        cipher.w147 = cipher.w033 & cipher.w041;
        cipher.w143 = cipher.w033 & ~cipher.w041;
        cipher.w154 = cipher.w033 & cipher.w041;
        cipher.w106 = cipher.w033 & ~cipher.w041;
        cipher.w106 = cipher.w041 ^ cipher.w106;
        cipher.w119 = cipher.w033 & cipher.w041;
        cipher.w066 = cipher.w033 & cipher.w041;
        // w120 = w092 ^ (w062 | w120) is XORed into the w079 above. The sum has bits cleared where
        // w046 is set and is XORed with w159, and that value is folded into w061. w079 is then
        // reused as w061 ^ w031, both in their new forms. Earlier reads of w061 used its entry
        // value.
        cipher.w120 = cipher.w062 | cipher.w120;
        cipher.w120 = cipher.w092 ^ cipher.w120;
        cipher.w079 = cipher.w120 ^ cipher.w079;
        cipher.w079 = cipher.w079 & ~cipher.w046;
        cipher.w079 = cipher.w159 ^ cipher.w079;
        cipher.w061 = cipher.w079 ^ cipher.w061;
        cipher.w079 = cipher.w061 ^ cipher.w031;
        // w121 is rebuilt through w062, w164, w038, w096, w046 and w117, then XORed with w059, so
        // its prior value feeds only the first OR. It serves as a selector once w043 is updated.
        // w118 = w075 ^ (w118 | w059) is folded into w052.
        cipher.w121 = cipher.w062 | cipher.w121;
        cipher.w121 = cipher.w164 ^ cipher.w121;
        cipher.w121 = cipher.w038 & ~cipher.w121;
        cipher.w121 = cipher.w096 ^ cipher.w121;
        cipher.w121 = cipher.w046 | cipher.w121;
        cipher.w121 = cipher.w117 ^ cipher.w121;
        cipher.w121 = cipher.w121 ^ cipher.w059;
        cipher.w118 = cipher.w118 | cipher.w059;
        cipher.w118 = cipher.w075 ^ cipher.w118;
        cipher.w052 = cipher.w118 ^ cipher.w052;
        // A third family is built from the new w052 together with w028, w036 and w044, and is
        // masked with w006 and w060. w118 = w052 ^ (w036 & ~(w028 | w052)), which equals w052 |
        // (w036 & ~w028). w075 = w052 & ~w028, and w117 = w052 & ~w075 reduces to w052 & w028.
        cipher.w118 = cipher.w028 | cipher.w052;
        cipher.w118 = cipher.w036 & ~cipher.w118;
        cipher.w118 = cipher.w052 ^ cipher.w118;
        cipher.w075 = cipher.w052 & ~cipher.w028;
        cipher.w117 = cipher.w052 & ~cipher.w075;
        cipher.w096 = cipher.w044 | cipher.w117;
        cipher.w164 = cipher.w036 & cipher.w075;
        cipher.w164 = cipher.w075 ^ cipher.w164;
        // w152 becomes w006 & (w123 ^ ((w075 ^ w152) & ~w044)), is XORed with w129 ^ w075 and is
        // masked by ~w060. w123 and w129 are read here at their entry values, before this family
        // overwrites them.
        cipher.w152 = cipher.w075 ^ cipher.w152;
        cipher.w152 = cipher.w152 & ~cipher.w044;
        cipher.w152 = cipher.w123 ^ cipher.w152;
        cipher.w152 = cipher.w006 & cipher.w152;
        cipher.w159 = cipher.w036 & cipher.w075;
        cipher.w129 = cipher.w075 ^ cipher.w129;
        cipher.w152 = cipher.w129 ^ cipher.w152;
        cipher.w152 = cipher.w152 & ~cipher.w060;
        cipher.w129 = cipher.w036 & ~cipher.w052;
        // w102 becomes w060 | (w118 ^ (w006 & (w052 ^ ((w052 ^ w102) & ~w044)))), so it is 1
        // wherever w060 is 1. w118 is then rebuilt in the same shape from w052 & ~w044, w164 (w075
        // & ~w036) and the entry value of w112.
        cipher.w102 = cipher.w052 ^ cipher.w102;
        cipher.w102 = cipher.w102 & ~cipher.w044;
        cipher.w102 = cipher.w052 ^ cipher.w102;
        cipher.w102 = cipher.w006 & cipher.w102;
        cipher.w102 = cipher.w118 ^ cipher.w102;
        cipher.w102 = cipher.w060 | cipher.w102;
        cipher.w118 = cipher.w052 & ~cipher.w044;
        cipher.w118 = cipher.w164 ^ cipher.w118;
        cipher.w118 = cipher.w006 & cipher.w118;
        cipher.w118 = cipher.w112 ^ cipher.w118;
        cipher.w118 = cipher.w060 | cipher.w118;
        // w112 is reused as w028 & ~w052. w120 = w006 & (w159 ^ (w044 | (w052 ^ (w036 & ~w112)))),
        // with w159 = w036 & w075, and w159 is then reset to w036 & ~w112 & ~w044. w092 keeps w112
        // & ~w044, and w112 ends as w006 & ~((w028 ^ (w036 & w112)) & w044).
        cipher.w112 = cipher.w028 & ~cipher.w052;
        cipher.w120 = cipher.w036 & ~cipher.w112;
        cipher.w120 = cipher.w052 ^ cipher.w120;
        cipher.w120 = cipher.w044 | cipher.w120;
        cipher.w120 = cipher.w159 ^ cipher.w120;
        cipher.w120 = cipher.w006 & cipher.w120;
        cipher.w159 = cipher.w036 & ~cipher.w112;
        cipher.w159 = cipher.w159 & ~cipher.w044;
        cipher.w092 = cipher.w112 & ~cipher.w044;
        cipher.w112 = cipher.w036 & cipher.w112;
        cipher.w112 = cipher.w028 ^ cipher.w112;
        cipher.w112 = cipher.w112 & cipher.w044;
        cipher.w112 = cipher.w006 & ~cipher.w112;
        // w081 = w028 & w052 leads to w135 = w006 & ~(w164 ^ ((w052 ^ (w036 & w081)) & ~w044)).
        // w081 itself becomes w006 & (w123 ^ ((w081 ^ w036) & w044)), using the entry value of
        // w123, which is then replaced by w028 ^ w052.
        cipher.w081 = cipher.w028 & cipher.w052;
        cipher.w135 = cipher.w036 & cipher.w081;
        cipher.w135 = cipher.w052 ^ cipher.w135;
        cipher.w135 = cipher.w135 & ~cipher.w044;
        cipher.w135 = cipher.w164 ^ cipher.w135;
        cipher.w135 = cipher.w006 & ~cipher.w135;
        cipher.w081 = cipher.w081 ^ cipher.w036;
        cipher.w081 = cipher.w081 & cipher.w044;
        cipher.w081 = cipher.w123 ^ cipher.w081;
        cipher.w081 = cipher.w006 & cipher.w081;
        cipher.w123 = cipher.w028 ^ cipher.w052;
        // w164 = w117 ^ (w036 & ~w123) is XORed into w096 (w044 | w117), and that value is XORed
        // into w081. w096 is then reused as w123 ^ w036; XORed with w044 it becomes w164. The new
        // w164 is combined with w112 and w102, and the sum is folded into w003.
        cipher.w164 = cipher.w036 & ~cipher.w123;
        cipher.w164 = cipher.w117 ^ cipher.w164;
        cipher.w096 = cipher.w164 ^ cipher.w096;
        cipher.w081 = cipher.w096 ^ cipher.w081;
        cipher.w096 = cipher.w123 ^ cipher.w036;
        cipher.w164 = cipher.w096 ^ cipher.w044;
        cipher.w112 = cipher.w164 ^ cipher.w112;
        cipher.w102 = cipher.w112 ^ cipher.w102;
        cipher.w003 = cipher.w102 ^ cipher.w003;
        // w106 (w033 | w041) has bits cleared where the new w003 is set, and w102 is reused as
        // w003 & w033. w129 = w123 ^ (w036 & ~w052) is chained through w159, w135 and w118, and
        // the sum is folded into w005.
        cipher.w106 = cipher.w106 & ~cipher.w003;
        cipher.w102 = cipher.w003 & cipher.w033;
        cipher.w129 = cipher.w123 ^ cipher.w129;
        cipher.w159 = cipher.w129 ^ cipher.w159;
        cipher.w135 = cipher.w159 ^ cipher.w135;
        cipher.w118 = cipher.w135 ^ cipher.w118;
        cipher.w005 = cipher.w118 ^ cipher.w005;
        // The new w005 and w051 give w118 = w005 ^ w051 and w135 = w005 | w051. w159 and w129 both
        // equal w005 & ~w051, w112 = w051 & w005, and w164 = w051 & ~w112, which equals w051 &
        // ~w005. These masks stay unchanged until w043 is updated and are read after that.
        cipher.w118 = cipher.w005 ^ cipher.w051;
        cipher.w135 = cipher.w005 | cipher.w051;
        cipher.w159 = cipher.w135 & ~cipher.w051;
        cipher.w129 = cipher.w005 & ~cipher.w051;
        cipher.w112 = cipher.w051 & cipher.w005;
        cipher.w164 = cipher.w051 & ~cipher.w112;
        // w117 = w075 ^ (w036 & w123) is XORed into w092, which still holds (w028 & ~w052) &
        // ~w044. w117 then becomes w081 ^ (w060 | (w092 ^ (w006 & w092))), that is w081 ^ (w060 |
        // (w092 & ~w006)), and is folded into w023. w079 (w061 ^ w031) then has bits cleared where
        // the new w023 is set.
        cipher.w117 = cipher.w036 & cipher.w123;
        cipher.w117 = cipher.w075 ^ cipher.w117;
        cipher.w092 = cipher.w117 ^ cipher.w092;
        cipher.w117 = cipher.w006 & cipher.w092;
        cipher.w117 = cipher.w092 ^ cipher.w117;
        cipher.w117 = cipher.w060 | cipher.w117;
        cipher.w117 = cipher.w081 ^ cipher.w117;
        cipher.w023 = cipher.w117 ^ cipher.w023;
        cipher.w079 = cipher.w079 & ~cipher.w023;
        // w123 ^ (w036 & ~w123) equals w123 | w036, so w117 becomes w096 ^ (w044 | w123 | w036),
        // where w096 is w123 ^ w036. It is XORed with w120 and then with w152, and the sum is
        // folded into w017.
        cipher.w117 = cipher.w036 & ~cipher.w123;
        cipher.w117 = cipher.w123 ^ cipher.w117;
        cipher.w117 = cipher.w044 | cipher.w117;
        cipher.w117 = cipher.w096 ^ cipher.w117;
        cipher.w120 = cipher.w117 ^ cipher.w120;
        cipher.w152 = cipher.w120 ^ cipher.w152;
        cipher.w017 = cipher.w152 ^ cipher.w017;
        // w127 = w082 ^ (w037 & ~w127) is XORed with w125, the earlier selector term masked by
        // ~w061, and folded into w004. w149 = w012 & ~(w153 ^ (w004 | w149)) reads the entry value
        // of w153 before w153 is reused as w026 & w004.
        cipher.w127 = cipher.w037 & ~cipher.w127;
        cipher.w127 = cipher.w082 ^ cipher.w127;
        cipher.w125 = cipher.w127 ^ cipher.w125;
        cipher.w004 = cipher.w125 ^ cipher.w004;
        cipher.w149 = cipher.w004 | cipher.w149;
        cipher.w149 = cipher.w153 ^ cipher.w149;
        cipher.w149 = cipher.w012 & ~cipher.w149;
        // The new w004 combines with w026, w042 and w058. w153 = w026 & w004, and w125 = w004 &
        // ~w153 equals w004 & ~w026. w127 = w153 ^ (w042 | w125), w082 = w058 | w127 and w152 =
        // w058 | w125. w073 (w042 | w026) has w125 XORed in, and w125 has w042 XORed in.
        cipher.w153 = cipher.w026 & cipher.w004;
        cipher.w125 = cipher.w004 & ~cipher.w153;
        cipher.w127 = cipher.w042 | cipher.w125;
        cipher.w127 = cipher.w153 ^ cipher.w127;
        cipher.w082 = cipher.w058 | cipher.w127;
        cipher.w152 = cipher.w058 | cipher.w125;
        cipher.w073 = cipher.w125 ^ cipher.w073;
        cipher.w125 = cipher.w125 ^ cipher.w042;
        // w120 = w004 ^ (w042 | w153), and w099 becomes w120 ^ (w058 | (w153 ^ w099)), with w099
        // still w026 & ~w042. w120 is then reused as w058 | ((w042 | w153) ^ w153), which equals
        // w058 | (w042 & ~w153).
        cipher.w120 = cipher.w042 | cipher.w153;
        cipher.w120 = cipher.w004 ^ cipher.w120;
        cipher.w099 = cipher.w153 ^ cipher.w099;
        cipher.w099 = cipher.w058 | cipher.w099;
        cipher.w099 = cipher.w120 ^ cipher.w099;
        cipher.w120 = cipher.w042 | cipher.w153;
        cipher.w120 = cipher.w153 ^ cipher.w120;
        cipher.w120 = cipher.w058 | cipher.w120;
        cipher.w117 = cipher.w042 | cipher.w153;
        // w096 = w012 & ~(w158 ^ (w101 & w004)) and w101 = w137 ^ (w101 & ~w004) both read the
        // entry values of w101, w158 and w137 before those fields are rewritten nearby; w101 is
        // then XORed into w149. Where w004 is 1, the new w101 is just w137.
        cipher.w096 = cipher.w101 & cipher.w004;
        cipher.w096 = cipher.w158 ^ cipher.w096;
        cipher.w096 = cipher.w012 & ~cipher.w096;
        cipher.w123 = cipher.w004 & ~cipher.w042;
        cipher.w081 = cipher.w058 | cipher.w123;
        cipher.w081 = cipher.w125 ^ cipher.w081;
        cipher.w101 = cipher.w101 & ~cipher.w004;
        cipher.w101 = cipher.w137 ^ cipher.w101;
        cipher.w149 = cipher.w101 ^ cipher.w149;
        // w158 = w116 ^ (w004 | w158) and w103 = w146 ^ (w004 | w103) both give ~x where w004 is
        // 1; w103 is XORed into w096. w116 is reused as w026 & ~w004 only after its entry value
        // has been read. w134 = w137 ^ (w134 & w004) reads w137 before it becomes w026 ^ w004.
        cipher.w158 = cipher.w004 | cipher.w158;
        cipher.w158 = cipher.w116 ^ cipher.w158;
        cipher.w116 = cipher.w026 & ~cipher.w004;
        cipher.w103 = cipher.w004 | cipher.w103;
        cipher.w103 = cipher.w146 ^ cipher.w103;
        cipher.w096 = cipher.w103 ^ cipher.w096;
        cipher.w134 = cipher.w134 & cipher.w004;
        cipher.w134 = cipher.w137 ^ cipher.w134;
        cipher.w137 = cipher.w026 ^ cipher.w004;
        // w117 (w042 | w153) has w137 = w026 ^ w004 XORed in and then has bits cleared where w058
        // is set. w103 becomes w137 & ~w042. w101 = w116 ^ (w042 | w137) is folded into w072 (w026
        // & ~w058), and w101 is then reused as w026 ^ (w137 & ~w042).
        cipher.w117 = cipher.w137 ^ cipher.w117;
        cipher.w117 = cipher.w117 & ~cipher.w058;
        cipher.w103 = cipher.w137 & ~cipher.w042;
        cipher.w101 = cipher.w042 | cipher.w137;
        cipher.w101 = cipher.w116 ^ cipher.w101;
        cipher.w072 = cipher.w101 ^ cipher.w072;
        cipher.w101 = cipher.w137 & ~cipher.w042;
        cipher.w101 = cipher.w026 ^ cipher.w101;
        // w098 = w158 ^ (w012 & (w146 ^ (w098 & ~w004))) is split by w058. (w058 & ~w098) ^ w149
        // goes into w063, and (w098 & ~w058) ^ w149 goes into w053. The w063 step must read w098
        // before the second step masks it.
        cipher.w098 = cipher.w098 & ~cipher.w004;
        cipher.w098 = cipher.w146 ^ cipher.w098;
        cipher.w098 = cipher.w012 & cipher.w098;
        cipher.w098 = cipher.w158 ^ cipher.w098;
        cipher.w158 = cipher.w058 & ~cipher.w098;
        cipher.w158 = cipher.w149 ^ cipher.w158;
        cipher.w063 = cipher.w158 ^ cipher.w063;
        cipher.w098 = cipher.w098 & ~cipher.w058;
        cipher.w098 = cipher.w149 ^ cipher.w098;
        cipher.w053 = cipher.w098 ^ cipher.w053;
        // The new w053 and w029 give w098 = w149 = w053 | w029, w158 = w029 ^ (w053 | w029), which
        // equals w053 & ~w029, and w146 = w029 ^ w053. These are the values those fields hold when
        // the method returns.
        cipher.w098 = cipher.w053 | cipher.w029;
        cipher.w149 = cipher.w053 | cipher.w029;
        cipher.w158 = cipher.w053 | cipher.w029;
        cipher.w158 = cipher.w029 ^ cipher.w158;
        cipher.w146 = cipher.w029 ^ cipher.w053;
        // w100 = w134 ^ (w012 & (w162 ^ (w100 & ~w004))), using the entry value of w162, is used
        // twice. w096 ^ (w058 | w100) goes into w035, and later w096 ^ (w100 & w058) goes into
        // w049. Where w058 is 1, w035 receives ~w096 and w049 receives w096 ^ w100.
        cipher.w100 = cipher.w100 & ~cipher.w004;
        cipher.w100 = cipher.w162 ^ cipher.w100;
        cipher.w100 = cipher.w012 & cipher.w100;
        cipher.w100 = cipher.w134 ^ cipher.w100;
        cipher.w134 = cipher.w058 | cipher.w100;
        cipher.w134 = cipher.w096 ^ cipher.w134;
        cipher.w035 = cipher.w134 ^ cipher.w035;
        // The new w035 and w003 give the masks w134 = w003 & ~w035 and w162 = w003 & ~w134, which
        // equals w003 & w035. w092 = w003 | w125 equals w003 | w035 because w125 is w035 & ~w003.
        // Combined with w011, they give w075 = w108 = w125 & w011, w087 = w126 = w011 & ~w163 and
        // w161 = w163 & w011, where w163 = w035 | w003.
        cipher.w134 = cipher.w003 & ~cipher.w035;
        cipher.w162 = cipher.w003 & ~cipher.w134;
        cipher.w116 = cipher.w035 & cipher.w003;
        cipher.w125 = cipher.w035 & ~cipher.w003;
        cipher.w092 = cipher.w003 | cipher.w125;
        cipher.w075 = cipher.w125 & cipher.w011;
        cipher.w108 = cipher.w125 & cipher.w011;
        cipher.w091 = cipher.w035 ^ cipher.w003;
        cipher.w163 = cipher.w035 | cipher.w003;
        cipher.w087 = cipher.w011 & ~cipher.w163;
        cipher.w126 = cipher.w011 & ~cipher.w163;
        cipher.w161 = cipher.w163 & cipher.w011;
        cipher.w100 = cipher.w100 & cipher.w058;
        cipher.w100 = cipher.w096 ^ cipher.w100;
        cipher.w049 = cipher.w100 ^ cipher.w049;
        // w100 is reused as (w004 & ~w042) ^ w137 and XORed into w120. Then w100 = w004 & ~w026,
        // and w096, w155 and the next w100 each start from w100 & ~w042. w155 = w100 ^ (w100 &
        // ~w042) equals w100 & w042 and is XORed into w117, while w137 ^ (w100 & ~w042) goes into
        // w082.
        cipher.w100 = cipher.w004 & ~cipher.w042;
        cipher.w100 = cipher.w137 ^ cipher.w100;
        cipher.w120 = cipher.w100 ^ cipher.w120;
        cipher.w100 = cipher.w004 & ~cipher.w026;
        cipher.w096 = cipher.w100 & ~cipher.w042;
        cipher.w096 = cipher.w153 ^ cipher.w096;
        cipher.w155 = cipher.w100 & ~cipher.w042;
        cipher.w155 = cipher.w100 ^ cipher.w155;
        cipher.w117 = cipher.w155 ^ cipher.w117;
        cipher.w100 = cipher.w100 & ~cipher.w042;
        cipher.w100 = cipher.w137 ^ cipher.w100;
        cipher.w082 = cipher.w100 ^ cipher.w082;
        // w100 is rebuilt as w153 ^ ((w153 ^ (w004 & ~w042)) & ~w058), where the inner w153 is
        // still w026 & w004 and the outer one is w004 | w026, so the old value is consumed before
        // w153 is replaced. w137 becomes w123 ^ (w058 & w153 & w042), with w123 still w004 &
        // ~w042.
        cipher.w100 = cipher.w004 & ~cipher.w042;
        cipher.w100 = cipher.w153 ^ cipher.w100;
        cipher.w100 = cipher.w100 & ~cipher.w058;
        cipher.w153 = cipher.w004 | cipher.w026;
        cipher.w100 = cipher.w153 ^ cipher.w100;
        cipher.w137 = cipher.w153 & ~cipher.w042;
        cipher.w137 = cipher.w153 ^ cipher.w137;
        cipher.w137 = cipher.w058 & cipher.w137;
        cipher.w137 = cipher.w123 ^ cipher.w137;
        // w123 is reused as (w042 | w153) ^ w153, which equals w042 & ~w153. It feeds w155 = w127
        // ^ (w058 | w123), w152 and w127. w132 = w153 & ~w004 equals w026 & ~w004; it is XORed
        // into w085 and w127 and, after an OR with w058 and an XOR with w123, becomes the new
        // w132.
        cipher.w123 = cipher.w042 | cipher.w153;
        cipher.w123 = cipher.w153 ^ cipher.w123;
        cipher.w155 = cipher.w058 | cipher.w123;
        cipher.w155 = cipher.w127 ^ cipher.w155;
        cipher.w152 = cipher.w123 ^ cipher.w152;
        cipher.w127 = cipher.w123 & cipher.w058;
        cipher.w132 = cipher.w153 & ~cipher.w004;
        cipher.w085 = cipher.w132 ^ cipher.w085;
        cipher.w127 = cipher.w132 ^ cipher.w127;
        cipher.w132 = cipher.w058 | cipher.w132;
        cipher.w132 = cipher.w123 ^ cipher.w132;
        // w103, still (w026 ^ w004) & ~w042, has w153 XORed in and becomes w073 ^ (w058 | w103),
        // using w073 as updated with w125. Where w058 is 1, w103 is ~w073.
        cipher.w103 = cipher.w153 ^ cipher.w103;
        cipher.w103 = cipher.w058 | cipher.w103;
        cipher.w103 = cipher.w073 ^ cipher.w103;
        // w093 = w088 ^ (w037 & ~w093) is XORed into w074, the earlier selector term ORed with
        // w061, and folded into w002. Every earlier read of w002 used its entry value; from here
        // on the updated w002 is used.
        cipher.w093 = cipher.w037 & ~cipher.w093;
        cipher.w093 = cipher.w088 ^ cipher.w093;
        cipher.w074 = cipher.w093 ^ cipher.w074;
        cipher.w002 = cipher.w074 ^ cipher.w002;
        // The new w002, with w040, w024 and w032, starts another family of masks. w074 = w002 ^
        // (w026 & ~w002) equals w002 | w026; w093 = w002 & ~w040 and w088 = w002 ^ w040. w073 =
        // w002 & ~w024 gives w153 = w073 & ~w040 and w122 = w032 & ~(w073 ^ (w040 | w024)).
        cipher.w074 = cipher.w026 & ~cipher.w002;
        cipher.w074 = cipher.w002 ^ cipher.w074;
        cipher.w093 = cipher.w002 & ~cipher.w040;
        cipher.w088 = cipher.w002 ^ cipher.w040;
        cipher.w073 = cipher.w002 & ~cipher.w024;
        cipher.w153 = cipher.w073 & ~cipher.w040;
        cipher.w122 = cipher.w073 ^ cipher.w122;
        cipher.w122 = cipher.w032 & ~cipher.w122;
        // w073 is reused as w002 & ~w010 right after feeding w122. w138 = w024 & w002 gives w089 =
        // w138 & ~w040. w153 becomes w032 | (w138 ^ w153), and w123 becomes (w138 ^ (w040 | w002))
        // ^ w032.
        cipher.w073 = cipher.w002 & ~cipher.w010;
        cipher.w123 = cipher.w040 | cipher.w002;
        cipher.w138 = cipher.w024 & cipher.w002;
        cipher.w089 = cipher.w138 & ~cipher.w040;
        cipher.w153 = cipher.w138 ^ cipher.w153;
        cipher.w153 = cipher.w032 | cipher.w153;
        cipher.w123 = cipher.w138 ^ cipher.w123;
        cipher.w123 = cipher.w123 ^ cipher.w032;
        // w150 = w002 & ~w138 equals w002 & ~w024. It yields w111 = w040 | w150, which is split
        // into w110 = w111 & ~w032 and the widened w111 | w032. w093 has w150 XORed in, w107 =
        // w138 & ~w032 and w078 = w002 & ~w032.
        cipher.w150 = cipher.w002 & ~cipher.w138;
        cipher.w111 = cipher.w040 | cipher.w150;
        cipher.w110 = cipher.w111 & ~cipher.w032;
        cipher.w111 = cipher.w111 | cipher.w032;
        cipher.w093 = cipher.w150 ^ cipher.w093;
        cipher.w107 = cipher.w138 & ~cipher.w032;
        cipher.w078 = cipher.w002 & ~cipher.w032;
        // w114 = w024 & ~w002, so w115 and w131 both start as w114 & ~w040. w131 then becomes w150
        // ^ (w032 & (w002 ^ w131)). w095, still w024 & ~w040, has w114 XORed in and then has bits
        // cleared where w032 is set.
        cipher.w114 = cipher.w024 & ~cipher.w002;
        cipher.w115 = cipher.w114 & ~cipher.w040;
        cipher.w131 = cipher.w114 & ~cipher.w040;
        cipher.w131 = cipher.w002 ^ cipher.w131;
        cipher.w131 = cipher.w032 & cipher.w131;
        cipher.w131 = cipher.w150 ^ cipher.w131;
        cipher.w095 = cipher.w114 ^ cipher.w095;
        cipher.w095 = cipher.w095 & ~cipher.w032;
        // w114 is reused as w024 | w002 and widened step by step. w115 has it XORed in, and that
        // sum is XORed into w078. w115 then becomes w114 ^ ((w138 ^ (w040 | w114)) | w032). w114
        // itself becomes w040 | w024 | w002, is XORed into w122 and w107, and is finally ORed with
        // w032.
        cipher.w114 = cipher.w024 | cipher.w002;
        cipher.w115 = cipher.w114 ^ cipher.w115;
        cipher.w078 = cipher.w115 ^ cipher.w078;
        cipher.w115 = cipher.w040 | cipher.w114;
        cipher.w115 = cipher.w138 ^ cipher.w115;
        cipher.w115 = cipher.w115 | cipher.w032;
        cipher.w115 = cipher.w114 ^ cipher.w115;
        cipher.w114 = cipher.w040 | cipher.w114;
        cipher.w122 = cipher.w114 ^ cipher.w122;
        cipher.w107 = cipher.w114 ^ cipher.w107;
        cipher.w114 = cipher.w114 | cipher.w032;
        // w138 is reused as w002 & ~w040, giving w069 = w088 ^ (w138 & ~w032). w088 is then reused
        // as w024 ^ w002. From it are built w070 = ((w040 | w088) | w032) ^ (w002 ^ (w040 | w088))
        // and w013 = w138 ^ (w032 & w088 & ~w040); w114 first takes w088 ^ w013 XORed in.
        cipher.w138 = cipher.w002 & ~cipher.w040;
        cipher.w069 = cipher.w138 & ~cipher.w032;
        cipher.w069 = cipher.w088 ^ cipher.w069;
        cipher.w088 = cipher.w024 ^ cipher.w002;
        cipher.w070 = cipher.w040 | cipher.w088;
        cipher.w070 = cipher.w070 | cipher.w032;
        cipher.w145 = cipher.w040 | cipher.w088;
        cipher.w145 = cipher.w002 ^ cipher.w145;
        cipher.w070 = cipher.w145 ^ cipher.w070;
        cipher.w013 = cipher.w088 ^ cipher.w013;
        cipher.w114 = cipher.w013 ^ cipher.w114;
        cipher.w013 = cipher.w088 & ~cipher.w040;
        cipher.w013 = cipher.w032 & cipher.w013;
        cipher.w013 = cipher.w138 ^ cipher.w013;
        // w067 (w040 | w024) has w088 XORed in and is XORed into w095. w089 has w088 XORed in and
        // feeds w153. w088 is finally reused as w024 ^ w002 ^ w040 and XORed into w110.
        cipher.w067 = cipher.w088 ^ cipher.w067;
        cipher.w095 = cipher.w067 ^ cipher.w095;
        cipher.w089 = cipher.w088 ^ cipher.w089;
        cipher.w153 = cipher.w089 ^ cipher.w153;
        cipher.w088 = cipher.w088 ^ cipher.w040;
        cipher.w110 = cipher.w088 ^ cipher.w110;
        // w113 = w133 ^ (w113 & ~w037) uses the entry value of w133. w130 = w140 ^ (w113 & ~w130)
        // and w140 = w018 ^ (w059 & w130) then lead into w034. Every earlier read of w130 used its
        // entry value, and it is replaced only here.
        cipher.w113 = cipher.w113 & ~cipher.w037;
        cipher.w113 = cipher.w133 ^ cipher.w113;
        cipher.w130 = cipher.w113 & ~cipher.w130;
        cipher.w130 = cipher.w140 ^ cipher.w130;
        cipher.w140 = cipher.w059 & cipher.w130;
        cipher.w140 = cipher.w018 ^ cipher.w140;
        cipher.w034 = cipher.w140 ^ cipher.w034;
        // w103 becomes w085 ^ (w034 | w103), and w132 becomes w050 & ~(w127 ^ (w132 & ~w034)).
        // With w034, w026, w002 and w010, further masks follow: w127 = w026 & w034, w085 = w127 &
        // ~w010, w140 = w034 | w002, w113 = w140 | w010, and w133 = w140 & ~w002, which equals
        // w034 & ~w002.
        cipher.w103 = cipher.w034 | cipher.w103;
        cipher.w103 = cipher.w085 ^ cipher.w103;
        cipher.w132 = cipher.w132 & ~cipher.w034;
        cipher.w132 = cipher.w127 ^ cipher.w132;
        cipher.w132 = cipher.w050 & ~cipher.w132;
        cipher.w127 = cipher.w026 & cipher.w034;
        cipher.w085 = cipher.w127 & ~cipher.w010;
        cipher.w140 = cipher.w034 | cipher.w002;
        cipher.w113 = cipher.w140 | cipher.w010;
        cipher.w133 = cipher.w140 & ~cipher.w002;
        // w088, w089 and the next w133 all start as w026 & ~w133; w133 then becomes (w002 ^ that)
        // & ~w010. w067 = w010 | (w026 & ~w140). w138 = w002 & w034 is XORed into w089 and gives
        // w157 = w002 & ~w138, which equals w002 & ~w034, and w071 = w138 ^ (w026 & w138), which
        // equals w138 & ~w026 and goes into w113.
        cipher.w088 = cipher.w026 & ~cipher.w133;
        cipher.w089 = cipher.w026 & ~cipher.w133;
        cipher.w133 = cipher.w026 & ~cipher.w133;
        cipher.w133 = cipher.w002 ^ cipher.w133;
        cipher.w133 = cipher.w133 & ~cipher.w010;
        cipher.w067 = cipher.w026 & ~cipher.w140;
        cipher.w067 = cipher.w010 | cipher.w067;
        cipher.w138 = cipher.w002 & cipher.w034;
        cipher.w089 = cipher.w138 ^ cipher.w089;
        cipher.w145 = cipher.w089 & ~cipher.w010;
        cipher.w157 = cipher.w002 & ~cipher.w138;
        cipher.w071 = cipher.w026 & cipher.w138;
        cipher.w071 = cipher.w138 ^ cipher.w071;
        cipher.w113 = cipher.w071 ^ cipher.w113;
        // w152 = w103 ^ (w050 & ~(w081 ^ (w152 & ~w034))) is folded into w047, and w152 is reused
        // as w047 & w065. Every earlier read of w047 used its entry value; only the new value is
        // read after this.
        cipher.w152 = cipher.w152 & ~cipher.w034;
        cipher.w152 = cipher.w081 ^ cipher.w152;
        cipher.w152 = cipher.w050 & ~cipher.w152;
        cipher.w152 = cipher.w103 ^ cipher.w152;
        cipher.w047 = cipher.w152 ^ cipher.w047;
        cipher.w152 = cipher.w047 & cipher.w065;
        // w101 becomes w050 & ~(w137 ^ (w101 & ~w034)), with w137 still the value masked by w058;
        // w137 is then reused as w034 & ~w002. w103 = w138 ^ (w026 & w137) is XORed into w085. The
        // sum is masked by w086, XORed with w113 and has bits cleared where w105 is set.
        cipher.w101 = cipher.w101 & ~cipher.w034;
        cipher.w101 = cipher.w137 ^ cipher.w101;
        cipher.w101 = cipher.w050 & ~cipher.w101;
        cipher.w137 = cipher.w034 & ~cipher.w002;
        cipher.w103 = cipher.w026 & cipher.w137;
        cipher.w103 = cipher.w138 ^ cipher.w103;
        cipher.w085 = cipher.w103 ^ cipher.w085;
        cipher.w085 = cipher.w086 & cipher.w085;
        cipher.w085 = cipher.w113 ^ cipher.w085;
        cipher.w085 = cipher.w085 & ~cipher.w105;
        // w103 is narrowed to w086 & w103. w113 is rebuilt as w086 & ~(w074 ^ ((w140 ^ (w026 &
        // w137)) | w010)), with w074 still w002 | w026, so it is 0 wherever w086 is 0.
        cipher.w103 = cipher.w086 & cipher.w103;
        cipher.w113 = cipher.w026 & cipher.w137;
        cipher.w113 = cipher.w140 ^ cipher.w113;
        cipher.w113 = cipher.w113 | cipher.w010;
        cipher.w113 = cipher.w074 ^ cipher.w113;
        cipher.w113 = cipher.w086 & ~cipher.w113;
        // w096 = w120 ^ (w034 | w096) is XORed into w101, and that sum into w021. The new w021 and
        // w005 then make w096 and w101 both equal to w029 & ~(w005 ^ w021). w120 = w005 ^ (w021 &
        // ~w005) equals w005 | w021.
        cipher.w096 = cipher.w034 | cipher.w096;
        cipher.w096 = cipher.w120 ^ cipher.w096;
        cipher.w101 = cipher.w096 ^ cipher.w101;
        cipher.w021 = cipher.w101 ^ cipher.w021;
        cipher.w101 = cipher.w005 ^ cipher.w021;
        cipher.w096 = cipher.w029 & ~cipher.w101;
        cipher.w101 = cipher.w029 & ~cipher.w101;
        cipher.w120 = cipher.w021 & ~cipher.w005;
        cipher.w120 = cipher.w005 ^ cipher.w120;
        // Two chains start from w026 & ~w034. One XORs in w138, then w145, and masks by ~w086,
        // giving the new w145. The other XORs in w002, clears bits where w010 is set, XORs in w089
        // and masks by w086, giving w074. w089 is then reused as w002 & ~w034.
        cipher.w074 = cipher.w026 & ~cipher.w034;
        cipher.w074 = cipher.w138 ^ cipher.w074;
        cipher.w145 = cipher.w074 ^ cipher.w145;
        cipher.w145 = cipher.w086 & ~cipher.w145;
        cipher.w074 = cipher.w026 & ~cipher.w034;
        cipher.w074 = cipher.w002 ^ cipher.w074;
        cipher.w074 = cipher.w074 & ~cipher.w010;
        cipher.w074 = cipher.w089 ^ cipher.w074;
        cipher.w074 = cipher.w086 & cipher.w074;
        cipher.w089 = cipher.w002 & ~cipher.w034;
        // w138 ends as w086 & ((w010 | (w034 ^ (w026 & w089))) ^ (w026 & w089)). w140 = w089 ^
        // w026 gives w081 = w086 & (w127 ^ (w010 & w140)), with w127 being w026 & w034, and then
        // w127 is reused as w140 & ~w010. w073 has w140 XORed in and is XORed into w074, which
        // then has bits cleared where w105 is set.
        cipher.w138 = cipher.w026 & cipher.w089;
        cipher.w138 = cipher.w034 ^ cipher.w138;
        cipher.w138 = cipher.w138 | cipher.w010;
        cipher.w140 = cipher.w089 ^ cipher.w026;
        cipher.w081 = cipher.w010 & cipher.w140;
        cipher.w081 = cipher.w127 ^ cipher.w081;
        cipher.w081 = cipher.w086 & cipher.w081;
        cipher.w127 = cipher.w140 & ~cipher.w010;
        cipher.w073 = cipher.w140 ^ cipher.w073;
        cipher.w074 = cipher.w073 ^ cipher.w074;
        cipher.w074 = cipher.w074 & ~cipher.w105;
        cipher.w089 = cipher.w026 & cipher.w089;
        cipher.w138 = cipher.w089 ^ cipher.w138;
        cipher.w138 = cipher.w086 & cipher.w138;
        // w089 is reused as w034 ^ w002. w073 becomes w086 & ~(w071 ^ (w010 & (w137 ^ (w026 &
        // ~w089)))). w089 is XORed into w127 and that into w081, which is then ORed with w105.
        // w127 = w089 ^ w010 is XORed with w145 and then into w074, and the result is folded into
        // w039.
        cipher.w089 = cipher.w034 ^ cipher.w002;
        cipher.w073 = cipher.w026 & ~cipher.w089;
        cipher.w073 = cipher.w137 ^ cipher.w073;
        cipher.w073 = cipher.w010 & cipher.w073;
        cipher.w073 = cipher.w071 ^ cipher.w073;
        cipher.w073 = cipher.w086 & ~cipher.w073;
        cipher.w127 = cipher.w089 ^ cipher.w127;
        cipher.w081 = cipher.w127 ^ cipher.w081;
        cipher.w081 = cipher.w081 | cipher.w105;
        cipher.w127 = cipher.w089 ^ cipher.w010;
        cipher.w145 = cipher.w127 ^ cipher.w145;
        cipher.w074 = cipher.w145 ^ cipher.w074;
        cipher.w039 = cipher.w074 ^ cipher.w039;
        // The new w039 is combined with w031, w047, w061, w063, w065 and the masks built from w031
        // and w055. w074 = (w039 | w031) & ~w047. w145 = w031 & ~w039 is XORed into w152 (w047 &
        // w065), and w152 then becomes w063 & ~w152.
        cipher.w074 = cipher.w039 | cipher.w031;
        cipher.w074 = cipher.w074 & ~cipher.w047;
        cipher.w145 = cipher.w031 & ~cipher.w039;
        cipher.w152 = cipher.w145 ^ cipher.w152;
        cipher.w152 = cipher.w063 & ~cipher.w152;
        // w145 and w127 both start as (w065 ^ (w039 | w031)) & w047. w071 = w151 ^ (w039 | w031)
        // gives w137 = w047 & ~w071. w136, still w031 ^ w055, becomes w031 ^ (w039 | w136).
        cipher.w145 = cipher.w039 | cipher.w031;
        cipher.w145 = cipher.w065 ^ cipher.w145;
        cipher.w127 = cipher.w145 & cipher.w047;
        cipher.w145 = cipher.w145 & cipher.w047;
        cipher.w071 = cipher.w039 | cipher.w031;
        cipher.w071 = cipher.w151 ^ cipher.w071;
        cipher.w137 = cipher.w047 & ~cipher.w071;
        cipher.w136 = cipher.w039 | cipher.w136;
        cipher.w136 = cipher.w031 ^ cipher.w136;
        // w128 = w061 ^ (w061 & ~w039) equals w061 & w039 and feeds w160 = w128 & ~w031 and w094 =
        // w128 & ~w023. w068 = w097 ^ (w065 & ~w039) is XORed into w145, which then becomes w063 &
        // ~w145. w068 is reused as w061 ^ (w039 | w061), which equals w039 & ~w061, and w076 and
        // w068 both become that value & w031.
        cipher.w128 = cipher.w061 & ~cipher.w039;
        cipher.w128 = cipher.w061 ^ cipher.w128;
        cipher.w160 = cipher.w128 & ~cipher.w031;
        cipher.w094 = cipher.w128 & ~cipher.w023;
        cipher.w068 = cipher.w065 & ~cipher.w039;
        cipher.w068 = cipher.w097 ^ cipher.w068;
        cipher.w145 = cipher.w068 ^ cipher.w145;
        cipher.w145 = cipher.w063 & ~cipher.w145;
        cipher.w068 = cipher.w039 | cipher.w061;
        cipher.w068 = cipher.w061 ^ cipher.w068;
        cipher.w076 = cipher.w068 & cipher.w031;
        cipher.w068 = cipher.w068 & cipher.w031;
        // w064 = w039 | w141, with w141 being w055 & ~w031. It feeds w080 = w071 ^ (w047 | w064),
        // which goes into w152, and w127 = w063 & ~(w064 ^ w127). w141 itself becomes w065 ^ (w039
        // | w141) and is XORed into w137.
        cipher.w064 = cipher.w039 | cipher.w141;
        cipher.w080 = cipher.w047 | cipher.w064;
        cipher.w080 = cipher.w071 ^ cipher.w080;
        cipher.w152 = cipher.w080 ^ cipher.w152;
        cipher.w127 = cipher.w064 ^ cipher.w127;
        cipher.w127 = cipher.w063 & ~cipher.w127;
        cipher.w141 = cipher.w039 | cipher.w141;
        cipher.w141 = cipher.w065 ^ cipher.w141;
        cipher.w137 = cipher.w141 ^ cipher.w137;
        // w064 is reused as w063 & (w141 ^ ((w142 ^ (w031 & ~w039)) & ~w047)), so it is 0 wherever
        // w063 is 0. w080 = w055 ^ (w077 & ~w039) is XORed into w074, and that sum into w145. w074
        // is then reused as w077 & ~w039.
        cipher.w064 = cipher.w031 & ~cipher.w039;
        cipher.w064 = cipher.w142 ^ cipher.w064;
        cipher.w064 = cipher.w064 & ~cipher.w047;
        cipher.w064 = cipher.w141 ^ cipher.w064;
        cipher.w064 = cipher.w063 & cipher.w064;
        cipher.w080 = cipher.w077 & ~cipher.w039;
        cipher.w080 = cipher.w055 ^ cipher.w080;
        cipher.w074 = cipher.w080 ^ cipher.w074;
        cipher.w145 = cipher.w074 ^ cipher.w145;
        cipher.w074 = cipher.w077 & ~cipher.w039;
        // w071 = w023 | (w031 & ~(w039 | w061)), so it is 1 wherever w023 is 1. w124 = w039 |
        // w065. w056 = w124 ^ (w047 & ~(w151 ^ (w039 | w097))) is XORed into w064.
        cipher.w071 = cipher.w039 | cipher.w061;
        cipher.w071 = cipher.w031 & ~cipher.w071;
        cipher.w071 = cipher.w023 | cipher.w071;
        cipher.w124 = cipher.w039 | cipher.w065;
        cipher.w056 = cipher.w039 | cipher.w097;
        cipher.w056 = cipher.w151 ^ cipher.w056;
        cipher.w056 = cipher.w047 & ~cipher.w056;
        cipher.w056 = cipher.w124 ^ cipher.w056;
        cipher.w064 = cipher.w056 ^ cipher.w064;
        // w056 is reused as w097 ^ (w039 | w097), which equals w039 & ~w097, and w065 becomes w063
        // & (w056 ^ ((w065 ^ w039) & w047)). w124 = w141 ^ (w056 & ~w047) is XORed into w127. w077
        // becomes w151 ^ (w077 & ~w039).
        cipher.w065 = cipher.w065 ^ cipher.w039;
        cipher.w065 = cipher.w065 & cipher.w047;
        cipher.w056 = cipher.w039 | cipher.w097;
        cipher.w056 = cipher.w097 ^ cipher.w056;
        cipher.w065 = cipher.w056 ^ cipher.w065;
        cipher.w065 = cipher.w063 & cipher.w065;
        cipher.w124 = cipher.w056 & ~cipher.w047;
        cipher.w124 = cipher.w141 ^ cipher.w124;
        cipher.w127 = cipher.w124 ^ cipher.w127;
        cipher.w077 = cipher.w077 & ~cipher.w039;
        cipher.w077 = cipher.w151 ^ cipher.w077;
        // w151 = w136 ^ (w047 & ~w077). w136 = w080 ^ (w047 & ~(w039 | w055)) is XORed into w065,
        // and w136 is then reused as w039 | w061. w080 becomes w151 ^ (w063 & ~(w074 ^ (w047 &
        // ~w039))).
        cipher.w151 = cipher.w047 & ~cipher.w077;
        cipher.w151 = cipher.w136 ^ cipher.w151;
        cipher.w136 = cipher.w039 | cipher.w055;
        cipher.w136 = cipher.w047 & ~cipher.w136;
        cipher.w136 = cipher.w080 ^ cipher.w136;
        cipher.w065 = cipher.w136 ^ cipher.w065;
        cipher.w136 = cipher.w039 | cipher.w061;
        cipher.w080 = cipher.w047 & ~cipher.w039;
        cipher.w080 = cipher.w074 ^ cipher.w080;
        cipher.w080 = cipher.w063 & ~cipher.w080;
        cipher.w080 = cipher.w151 ^ cipher.w080;
        // w151 is reused as w061 ^ w039, giving w160 = w023 | (w151 ^ w160), which is 1 wherever
        // w023 is 1. w097 becomes w137 ^ (w063 & ~(w056 ^ ((w097 ^ w039) & w047))).
        cipher.w151 = cipher.w061 ^ cipher.w039;
        cipher.w160 = cipher.w151 ^ cipher.w160;
        cipher.w160 = cipher.w023 | cipher.w160;
        cipher.w097 = cipher.w097 ^ cipher.w039;
        cipher.w097 = cipher.w097 & cipher.w047;
        cipher.w097 = cipher.w056 ^ cipher.w097;
        cipher.w097 = cipher.w063 & ~cipher.w097;
        cipher.w097 = cipher.w137 ^ cipher.w097;
        // w137 is rebuilt as w142 ^ (w063 & (w077 ^ (w047 & ~(w142 ^ w039)))). The inner w142 is
        // still w055 & ~w031, and the outer one is w047 & ~(w031 ^ (w142 & ~w039)). w142 then ends
        // as w023 | (w151 ^ (w031 | (w061 & ~w039))).
        cipher.w137 = cipher.w142 ^ cipher.w039;
        cipher.w137 = cipher.w047 & ~cipher.w137;
        cipher.w137 = cipher.w077 ^ cipher.w137;
        cipher.w137 = cipher.w063 & cipher.w137;
        cipher.w142 = cipher.w142 & ~cipher.w039;
        cipher.w142 = cipher.w031 ^ cipher.w142;
        cipher.w142 = cipher.w047 & ~cipher.w142;
        cipher.w137 = cipher.w142 ^ cipher.w137;
        cipher.w142 = cipher.w061 & ~cipher.w039;
        cipher.w142 = cipher.w031 | cipher.w142;
        cipher.w142 = cipher.w151 ^ cipher.w142;
        cipher.w142 = cipher.w023 | cipher.w142;
        // w088, still w026 & ~w133 from the w034 masks, has w089 (w034 ^ w002) XORed in; that is
        // XORed into w067, and then into w113. w067 is reused as w140 ^ (w010 & w089), XORed into
        // w138 and then into w081, and the result is folded into w043.
        cipher.w088 = cipher.w089 ^ cipher.w088;
        cipher.w067 = cipher.w088 ^ cipher.w067;
        cipher.w113 = cipher.w067 ^ cipher.w113;
        cipher.w067 = cipher.w010 & cipher.w089;
        cipher.w067 = cipher.w140 ^ cipher.w067;
        cipher.w138 = cipher.w067 ^ cipher.w138;
        cipher.w081 = cipher.w138 ^ cipher.w081;
        cipher.w043 = cipher.w081 ^ cipher.w043;
        // The new w043 is combined with the masks from w005 and w051, with w121 as a selector and
        // w035 and w027 as outer masks. w081 = w135 & ~w043, where w135 is w005 | w051. w138 =
        // w159 ^ w081, w067 = w121 & w138, and w140 = w121 & w112 & ~w043.
        cipher.w081 = cipher.w135 & ~cipher.w043;
        cipher.w138 = cipher.w135 & ~cipher.w043;
        cipher.w138 = cipher.w159 ^ cipher.w138;
        cipher.w067 = cipher.w121 & cipher.w138;
        cipher.w140 = cipher.w112 & ~cipher.w043;
        cipher.w140 = cipher.w121 & cipher.w140;
        // w088 = w035 & ~(w164 ^ (w129 & ~w043)). w077 = w121 & (w051 ^ (w043 | w005)), and w056 =
        // w051 ^ (w005 & ~w043). w074 becomes w035 & ~((w159 ^ (w005 & ~w043)) ^ (w121 & (w135 ^
        // (w005 & ~w043)))).
        cipher.w088 = cipher.w129 & ~cipher.w043;
        cipher.w088 = cipher.w164 ^ cipher.w088;
        cipher.w088 = cipher.w035 & ~cipher.w088;
        cipher.w077 = cipher.w043 | cipher.w005;
        cipher.w077 = cipher.w051 ^ cipher.w077;
        cipher.w077 = cipher.w121 & cipher.w077;
        cipher.w056 = cipher.w005 & ~cipher.w043;
        cipher.w056 = cipher.w051 ^ cipher.w056;
        cipher.w074 = cipher.w005 & ~cipher.w043;
        cipher.w074 = cipher.w135 ^ cipher.w074;
        cipher.w074 = cipher.w121 & cipher.w074;
        cipher.w124 = cipher.w005 & ~cipher.w043;
        cipher.w124 = cipher.w159 ^ cipher.w124;
        cipher.w074 = cipher.w124 ^ cipher.w074;
        cipher.w074 = cipher.w035 & ~cipher.w074;
        // w124 = w043 | w112 gives w141 = w121 & ~w124, and w140 has w129 ^ w043 XORed in. w104 =
        // w056 ^ ((w005 ^ (w135 & ~w043)) | w121), which is ~w056 wherever w121 is 1. w139 = w104
        // ^ (w035 & ~(w081 ^ (w121 & (w118 ^ w043)))).
        cipher.w124 = cipher.w043 | cipher.w112;
        cipher.w141 = cipher.w121 & ~cipher.w124;
        cipher.w104 = cipher.w129 ^ cipher.w043;
        cipher.w140 = cipher.w104 ^ cipher.w140;
        cipher.w104 = cipher.w135 & ~cipher.w043;
        cipher.w104 = cipher.w005 ^ cipher.w104;
        cipher.w104 = cipher.w104 | cipher.w121;
        cipher.w104 = cipher.w056 ^ cipher.w104;
        cipher.w139 = cipher.w118 ^ cipher.w043;
        cipher.w139 = cipher.w121 & cipher.w139;
        cipher.w139 = cipher.w081 ^ cipher.w139;
        cipher.w139 = cipher.w035 & ~cipher.w139;
        cipher.w139 = cipher.w104 ^ cipher.w139;
        // w104 is reused as w138 ^ (w121 & (w043 | w118)) and XORed into w088. w104 is then reused
        // again as w121 & ~(w118 ^ (w005 & ~w043)). w129 becomes w135 ^ (w129 & ~w043).
        cipher.w104 = cipher.w043 | cipher.w118;
        cipher.w104 = cipher.w121 & cipher.w104;
        cipher.w104 = cipher.w138 ^ cipher.w104;
        cipher.w088 = cipher.w104 ^ cipher.w088;
        cipher.w104 = cipher.w005 & ~cipher.w043;
        cipher.w104 = cipher.w118 ^ cipher.w104;
        cipher.w104 = cipher.w121 & ~cipher.w104;
        cipher.w129 = cipher.w129 & ~cipher.w043;
        cipher.w129 = cipher.w135 ^ cipher.w129;
        // w135 is rebuilt as w027 & ~(w140 ^ (w035 & (w124 ^ ((w112 ^ (w043 | w005)) | w121)))),
        // so it is 0 wherever w027 is 0. w159 = w112 ^ (w043 | w159) is XORed into w067.
        cipher.w135 = cipher.w043 | cipher.w005;
        cipher.w135 = cipher.w112 ^ cipher.w135;
        cipher.w135 = cipher.w135 | cipher.w121;
        cipher.w135 = cipher.w124 ^ cipher.w135;
        cipher.w135 = cipher.w035 & cipher.w135;
        cipher.w135 = cipher.w140 ^ cipher.w135;
        cipher.w135 = cipher.w027 & ~cipher.w135;
        cipher.w159 = cipher.w043 | cipher.w159;
        cipher.w159 = cipher.w112 ^ cipher.w159;
        cipher.w067 = cipher.w159 ^ cipher.w067;
        // w159 is reused as w164 ^ w043. w140 = w056 ^ (w121 & w159). w056 = w159 ^ w121 is XORed
        // into w074, and w135 then has w074 and then w086 XORed in, giving its final value. w159
        // becomes w027 & ~(w164 ^ (w035 & (w129 ^ (w121 & ~w159)))).
        cipher.w159 = cipher.w164 ^ cipher.w043;
        cipher.w140 = cipher.w121 & cipher.w159;
        cipher.w140 = cipher.w056 ^ cipher.w140;
        cipher.w056 = cipher.w159 ^ cipher.w121;
        cipher.w074 = cipher.w056 ^ cipher.w074;
        cipher.w135 = cipher.w074 ^ cipher.w135;
        cipher.w135 = cipher.w135 ^ cipher.w086;
        cipher.w159 = cipher.w121 & ~cipher.w159;
        cipher.w159 = cipher.w129 ^ cipher.w159;
        cipher.w159 = cipher.w035 & cipher.w159;
        cipher.w159 = cipher.w164 ^ cipher.w159;
        cipher.w159 = cipher.w027 & ~cipher.w159;
        // w164 = w005 ^ (w005 & ~w043) equals w005 & w043 and is XORed into w104. w104 becomes
        // w067 ^ (w035 & ~w104), and w159 has it XORed in before being folded into w046. Earlier
        // reads of w046 used its entry value.
        cipher.w164 = cipher.w005 & ~cipher.w043;
        cipher.w164 = cipher.w005 ^ cipher.w164;
        cipher.w104 = cipher.w164 ^ cipher.w104;
        cipher.w104 = cipher.w035 & ~cipher.w104;
        cipher.w104 = cipher.w067 ^ cipher.w104;
        cipher.w159 = cipher.w104 ^ cipher.w159;
        cipher.w046 = cipher.w159 ^ cipher.w046;
        // w159 is reused as w112 ^ (w043 | w051) and XORed into w077. w077 then becomes w139 ^
        // (w027 & (w140 ^ (w035 & ~w077))) and is folded into w006; every earlier step read w006
        // at its entry value.
        cipher.w159 = cipher.w043 | cipher.w051;
        cipher.w159 = cipher.w112 ^ cipher.w159;
        cipher.w077 = cipher.w159 ^ cipher.w077;
        cipher.w077 = cipher.w035 & ~cipher.w077;
        cipher.w077 = cipher.w140 ^ cipher.w077;
        cipher.w077 = cipher.w077 & cipher.w027;
        cipher.w077 = cipher.w139 ^ cipher.w077;
        cipher.w006 = cipher.w077 ^ cipher.w006;
        // w141 has w043 | w005 XORed in. w118 becomes w088 ^ (w027 & (w141 ^ (w035 & w118 &
        // ~w043))) and is folded into w020.
        cipher.w077 = cipher.w043 | cipher.w005;
        cipher.w141 = cipher.w077 ^ cipher.w141;
        cipher.w118 = cipher.w118 & ~cipher.w043;
        cipher.w118 = cipher.w035 & cipher.w118;
        cipher.w118 = cipher.w141 ^ cipher.w118;
        cipher.w118 = cipher.w027 & cipher.w118;
        cipher.w118 = cipher.w088 ^ cipher.w118;
        cipher.w020 = cipher.w118 ^ cipher.w020;
        // w089 (w034 ^ w002) is narrowed to w026 & w089 and XORed with w157 (w002 & ~w034). The
        // sum is XORed into w103, which was masked by w086, then ORed with w105 and XORed with
        // w113, and the result is folded into w045. Where w105 is 1, w045 has ~w113 XORed in.
        cipher.w089 = cipher.w026 & cipher.w089;
        cipher.w089 = cipher.w157 ^ cipher.w089;
        cipher.w103 = cipher.w089 ^ cipher.w103;
        cipher.w103 = cipher.w105 | cipher.w103;
        cipher.w103 = cipher.w113 ^ cipher.w103;
        cipher.w045 = cipher.w103 ^ cipher.w045;
        // The new w045, with w053 and w029, sets the last values. w103 = w045 | w029. w113 = w029
        // ^ (w053 | w045 | w029) equals ~w029 & (w053 | w045). w089 = w045 ^ (w053 | w045) equals
        // w053 & ~w045, and w157 = w045 & ~w053. Example: w029 = 0, w053 = 1, w045 = 0 gives w113
        // = 1, w089 = 1, w157 = 0.
        cipher.w103 = cipher.w045 | cipher.w029;
        cipher.w113 = cipher.w053 | cipher.w103;
        cipher.w113 = cipher.w029 ^ cipher.w113;
        cipher.w089 = cipher.w053 | cipher.w045;
        cipher.w089 = cipher.w045 ^ cipher.w089;
        cipher.w157 = cipher.w045 & ~cipher.w053;
    }
}
