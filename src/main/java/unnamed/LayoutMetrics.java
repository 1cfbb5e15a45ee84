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
        boolean specValid;
        // A spec counts only with a positive column count and a non-zero column width; otherwise
        // the raw width and default padding are used.
        if(spec != null && spec.columnCount > 0 && spec.columnWidth != 0) {
            specValid = true;
        } else {
            specValid = false;
        }

        this.hasSpec = specValid;
        int count;
        if(this.hasSpec) {
            count = spec.columnCount;
        } else {
            count = 0;
        }

        this.columnCount = count;
        boolean enough;
        // Never true without a valid spec; a minColumns of 0 or less makes any valid spec enough.
        if(this.hasSpec && this.columnCount >= this.minColumns) {
            enough = true;
        } else {
            enough = false;
        }

        this.hasEnoughColumns = enough;
        int fittedWidth;
        if(this.hasSpec) {
            fittedWidth = AccessibilityAnnouncer.fitWidth(spec.columnWidth, specPadding, width);
        } else {
            fittedWidth = width;
        }

        this.contentWidth = fittedWidth;
        this.contentHeight = AccessibilityAnnouncer.heightForWidth(this.contentWidth);
        int padding;
        if(this.hasSpec) {
            padding = specPadding;
        } else {
            padding = defaultPadding;
        }

        this.horizontalPadding = padding;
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
