/*
 * Lookup table from a Style ordinal to a case number for switch statements. Eight named styles get
 * 1 to 8, and every other slot stays 0.
 */
package unnamed;

/** Maps each style to its case index for switch statements. */
public final class FilterStyleSwitchMap {

    /**
     * Sized from Style.values(), so every ordinal is a valid index.
     */
    public static final int[] MAPPING = new int[Style.values().length];

    static {
        // Each store is wrapped on its own, so a constant missing at run time leaves only its slot
        // at 0 instead of aborting the rest of the initializer.
        try {
            MAPPING[Style.SILVER_SCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[Style.GLAMOUR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[Style.EIGHT_MM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[Style.DOCUMENTARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[Style.PUNK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[Style.SEPIA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[Style.SKETCH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[Style.ORIGINAL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }

}
