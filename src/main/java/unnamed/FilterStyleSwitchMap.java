package unnamed;

/** Maps each style to its case index for switch statements. */
public final class FilterStyleSwitchMap {

    /**
     * Indexed by Style ordinal. Constants without an entry keep the value 0.
     */
    public static final int[] $SwitchMap$unnamed$Style = new int[Style.values().length];

    static {
        // Each entry is guarded on its own, so a constant absent from Style at runtime leaves its
        // slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$unnamed$Style[Style.SILVER_SCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Style[Style.GLAMOUR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Style[Style.EIGHT_MM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Style[Style.DOCUMENTARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Style[Style.PUNK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Style[Style.SEPIA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Style[Style.SKETCH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Style[Style.ORIGINAL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }

}
