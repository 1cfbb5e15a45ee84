package unnamed;

/** A grid spec: how many columns and how wide each is. */
public class ColumnSpec {
    public int columnCount;
    public int columnWidth;
}
