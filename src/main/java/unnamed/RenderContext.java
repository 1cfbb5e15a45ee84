package unnamed;

/** Where a row is bound: its position among the adapter's rows. */
public final class RenderContext {
  public final int position;
  public final int count;

  public RenderContext(int position, int count) {
    this.position = position;
    this.count = count;
  }

  /** The only row of its list is stretched to fill the list. */
  public boolean needsResize() {
    return count == 1;
  }
}
