/*
 * Plain mutable int words that the bitsliced circuits read and write directly as fields; since an
 * int has 32 bits, a word carries lanes 0 to 31. A new instance holds every word at zero, the Java
 * default, and nothing here resets or copies them.
 */
package unnamed;

/**
 * The words that the bitsliced circuits (BitslicePermutation, BitslicedRound, BlockTransform2,
 * SerpentSboxRound) read and rewrite in place; bit k of each word is lane k. The circuits name
 * their words in three schemes (letters, w0.., zero-padded w000..), which are kept apart here:
 * w25 and w025 are different words.
 */
final class CipherState {
  /**
   * The letter scheme has gaps, for example no lowercase f, no aE and no ab, so a circuit can use
   * only the letters declared here.
   */
  int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, b, c, d, e,
      g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, aA, aB, aC, aD, aF, aG, aH, aI,
      aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ac, ad, ae, af, ag,
      ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az, bA, bB, bC, bD,
      bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba,
      bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by,
      bz, cA, cB, cC, cD, cE, cF, cG, cH, cI, cJ, cK, cL, cM, ca, cb, cc, cd, cf, cg, ch, ci, cj,
      ck, cm, cn, co, cp, cq, cr, ct, cu, cv, cx, cy, cz;
  /**
   * The unpadded scheme runs from w0 to w188 but has no w84.
   */
  int w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18, w19, w20,
      w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39,
      w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50, w51, w52, w53, w54, w55, w56, w57, w58,
      w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77,
      w78, w79, w80, w81, w82, w83, w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95, w96, w97,
      w98, w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111, w112, w113,
      w114, w115, w116, w117, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128,
      w129, w130, w131, w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143,
      w144, w145, w146, w147, w148, w149, w150, w151, w152, w153, w154, w155, w156, w157, w158,
      w159, w160, w161, w162, w163, w164, w165, w166, w167, w168, w169, w170, w171, w172, w173,
      w174, w175, w176, w177, w178, w179, w180, w181, w182, w183, w184, w185, w186, w187, w188;
  /**
   * The zero-padded scheme declares only the names listed, so w007, w015, w019, w048 and w057 are
   * absent, and it shares no storage with the unpadded w names.
   */
  int w000, w001, w002, w003, w004, w005, w006, w008, w009, w010, w011, w012, w013, w014, w016,
      w017, w018, w020, w021, w022, w023, w024, w025, w026, w027, w028, w029, w030, w031, w032,
      w033, w034, w035, w036, w037, w038, w039, w040, w041, w042, w043, w044, w045, w046, w047,
      w049, w050, w051, w052, w053, w054, w055, w056, w058, w059, w060, w061, w062, w063, w064,
      w065, w066, w067, w068, w069, w070, w071, w072, w073, w074, w075, w076, w077, w078, w079,
      w080, w081, w082, w083, w084, w085, w086, w087, w088, w089, w090, w091, w092, w093, w094,
      w095, w096, w097, w098, w099;
}
