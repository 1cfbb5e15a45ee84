/*
 * Filter that runs each input image through a fragment shader whose source is read from a raw
 * resource. The text is read in the constructor and compiled into a program in onPrepare. Each
 * process call pulls one image, fetches an output frame of the same dimensions, renders into it
 * and pushes it. onProcess uses program, so prepare must come first.
 */
package unnamed;

/** Filter that renders the input image through a fragment shader loaded from a resource.
 */
public class LutFilter extends FilterBase {

	private final String shaderSource;
    private ShaderProgram program;

    public LutFilter(FilterContext context, String name, int lutResId) throws FilterException { 
    	super(context, name);
    	// Read eagerly, so a missing or unreadable resource shows up when the filter is
    	// constructed rather than during processing.
    	shaderSource = AccessibilityAnnouncer.readRawResource(context.getApplicationContext(), lutResId);
    }

    @Override
    public final FilterSignature getSignature() {
    	final FrameSpec inputSpec = FrameSpec.image2D(301, 2);
        final FrameSpec outputSpec = FrameSpec.image2D(301, 16);
        return new FilterSignature()
        		.addInputPort("image", FilterSignature.PORT_REQUIRED, inputSpec)
                .addOutputPort("image", FilterSignature.PORT_REQUIRED, outputSpec)
                .disallowOtherPorts();
    }

    @Override
    protected final void onPrepare() {
        super.onPrepare();
        program = new ShaderProgram(shaderSource);
    }

    @Override
    protected final void onProcess() {
        final OutputPort outPort = getConnectedOutputPort("image");
        final InputPort inPort = getConnectedInputPort("image");
        final Frame uncastFrame = inPort.pullFrame();
        final ImageFrame input = uncastFrame.asFrameImage2D();
        // Output size follows the input, so a 640x480 input yields a 640x480 output.
        final ImageFrame output = outPort.fetchAvailableFrame(input.getDimensions()).asFrameImage2D();
        program.process(input, output);
        outPort.pushFrame(output);
    }

}
