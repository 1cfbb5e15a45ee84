package unnamed;

public final class LayoutMetrics {
	private int minColumns;
    public final ColumnSpec spec;
    public final boolean hasSpec;
    public final int columnCount;
    public final boolean hasEnoughColumns;
    public final int contentWidth;
    public final int contentHeight;
    public final int horizontalPadding;
    public final int startMargin;
    public final int endMargin;

    // Accessor constructor; the trailing byte only distinguishes it from the private one.
    public LayoutMetrics(ColumnSpec spec, int width, int totalWidth, int defaultPadding, int specPadding, int minColumns, byte accessMarker) {
        this(spec, width, totalWidth, defaultPadding, specPadding, minColumns);
    }

    private LayoutMetrics(ColumnSpec spec, int width, int totalWidth, int defaultPadding, int specPadding, int minColumns) {
        this.minColumns = minColumns;
        this.spec = spec;
        // A spec counts only with a positive column count and a non-zero column width; otherwise
        // the raw width and default padding are used.
        this.hasSpec = spec != null && spec.columnCount > 0 && spec.columnWidth != 0;
        this.columnCount = this.hasSpec ? spec.columnCount : 0;
        // Never true without a valid spec; a minColumns of 0 or less makes any valid spec enough.
        this.hasEnoughColumns = this.hasSpec && this.columnCount >= this.minColumns;
        this.contentWidth = this.hasSpec
                ? AccessibilityAnnouncer.fitWidth(spec.columnWidth, specPadding, width) : width;
        this.contentHeight = AccessibilityAnnouncer.heightForWidth(this.contentWidth);
        this.horizontalPadding = this.hasSpec ? specPadding : defaultPadding;
        this.startMargin = AccessibilityAnnouncer.centerMargin(this.horizontalPadding, totalWidth, this.contentWidth);
        // Margins are symmetric: the end margin always equals the start margin.
        this.endMargin = this.startMargin;
    }

    /**
     * Equivalent to passing a null spec: hasSpec and hasEnoughColumns are false, columnCount is 0,
     * and the width and padding are used as given.
     */
    public LayoutMetrics(int contentWidth, int totalWidth, int horizontalPadding, int minColumns) {
        this.minColumns = minColumns;
        this.spec = null;
        this.hasSpec = false;
        this.columnCount = 0;
        this.hasEnoughColumns = false;
        this.contentWidth = contentWidth;
        this.contentHeight = AccessibilityAnnouncer.heightForWidth(this.contentWidth);
        this.horizontalPadding = horizontalPadding;
        this.startMargin = AccessibilityAnnouncer.centerMargin(this.horizontalPadding, totalWidth, this.contentWidth);
        this.endMargin = this.startMargin;
    }
}
