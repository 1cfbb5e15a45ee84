package unnamed;

/** The Super 8 colour grade: a LutFilter with the Super 8 shader. */
public final class Super8ColorFilter extends LutFilter {
    public Super8ColorFilter(FilterContext context, String name, int shaderResId) throws FilterException {
        super(context, name, shaderResId);
    }
}
