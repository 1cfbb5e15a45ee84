/*
 * Builds a subgraph that chains a source, a color filter loaded from a raw resource, a frame
 * overlay, a grain overlay and a target. Each stage consumes the previous one's image. The frame
 * and grain resource ids are package-visible so FrameOverlay and GrainOverlay can return them.
 */
package unnamed;

public final class Super8Graphs {
	
    private static final int colorResId = R.raw.super8_color;
    static final int frameResId = R.raw.super8_frame;
    static final int grainResId = R.raw.super8_grain;

    public static FilterGraph buildGraph(FilterContext context, FilterGraph baseGraph) throws FilterException {
        // Setup filters.
        GraphBuilder builder = new GraphBuilder(context);
        SourceFilter source = new SourceFilter(context, "source");
        Super8ColorFilter color = new Super8ColorFilter(context, "super8-color", colorResId);
        OverlayFilter frame = new OverlayFilter(context, "super8-frame", new FrameOverlay());
        OverlayFilter grain = new OverlayFilter(context, "super8-grain", new GrainOverlay());
        TargetFilter target = new TargetFilter(context, "target");

        builder.addFilter(source);
        builder.addFilter(color);
        builder.addFilter(frame);
        builder.addFilter(grain);
        builder.addFilter(target);

        // Connect filters.
        builder.connect(source, "frame", color, "image");
        builder.connect(color, "image", frame, "image");
        builder.connect(frame, "image", grain, "image");
        // Grain is connected last, so it works on the already framed image before reaching the
        // target.
        builder.connect(grain, "image", target, "frame");
        
        // The result is built as a subgraph of baseGraph instead of a standalone graph.
        return builder.buildSubGraph(baseGraph);
    }

}
