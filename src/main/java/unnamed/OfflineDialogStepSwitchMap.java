/*
 * Maps OfflineDialogStep ordinals to case numbers: ordinal 1 to 1, 2 to 2 and 0 to 3; any other
 * ordinal keeps 0.
 */
package unnamed;

public final class OfflineDialogStepSwitchMap {
    // Maps step ordinals to switch case numbers.
    public static final int[] MAPPING = new int[OfflineDialogStep.values().length];

    static {
        try {
            MAPPING[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
