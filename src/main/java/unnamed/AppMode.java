/*
 * A single mode, CLASSIC, carrying an app type and a theme string; isSecondary always returns
 * false.
 */
package unnamed;

public enum AppMode {
    CLASSIC("classic", "cl");

    public final String appType;
    public final String theme;

    AppMode(String appType, String theme) {
        this.appType = appType;
        this.theme = theme;
    }

    public boolean isSecondary() {
        return false;
    }
}
