/*
 * Sink filter that draws each incoming image onto the TextureView given to the constructor. The
 * EGL render target and identity shader are created on the first frame after the view's
 * SurfaceTexture exists. Until then, pulled frames are discarded. Each drawn frame is fitted to
 * the view by setupShader and shown with a buffer swap. onClose drops the target so a later run
 * recreates it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.TextureView;
import android.view.View;

public final class TextureViewSink extends ViewFilter {

    private EglSurface renderTarget;
    private ShaderProgram shader;
    private final TextureView textureView;

    public TextureViewSink(FilterContext context, String name, TextureView view, int ignored) {
        super(context, name);
        mScaleMode = 3;
        textureView = view;
    }

    @Override
    public final FilterSignature getSignature() {
    	final FrameSpec frameSpec = FrameSpec.image2D(301, 2);
        return super.getSignature()
        		.addInputPort("image", FilterSignature.PORT_REQUIRED, frameSpec)
                .disallowOtherPorts();
    }

    /**
     * Always throws, so this sink can only draw to its constructor's view.
     */
    @Override
    protected final void onBindToView(View view) {
        // Rendering goes to the TextureView passed in the constructor.
        throw new UnsupportedOperationException("bindToView() is not supported, please pass " +
                "a TextureView instance in the constructor instead");
    }

    @Override
    protected final void onProcess() {
        final InputPort inputPort = getConnectedInputPort("image");
        final Frame uncastFrame = inputPort.pullFrame();
        final ImageFrame frame = uncastFrame.asFrameImage2D();

        // Create the render target once the view's surface texture exists.
        if (textureView.getSurfaceTexture() != null && renderTarget == null) {
        	// The window surface is derived from the EGL surface current while processing.
        	final EglSurface currentTarget = EglSurface.currentTarget();
            renderTarget = currentTarget.forSurfaceTexture(textureView.getSurfaceTexture());
            shader = ShaderProgram.createIdentity();
        }
        
        if (renderTarget != null) {
        	// Example: a 1280x720 frame drawn into a 1080x1920 view gives these two rectangles to
        	// setupShader, which maps one onto the other.
        	final Rect inputRect = new Rect(0, 0, frame.getWidth(), frame.getHeight());
        	final Rect outputRect = new Rect(0, 0, textureView.getWidth(), textureView.getHeight());

            // Update shader and viewport.
            setupShader(shader, inputRect, outputRect);
            shader.process(frame.lockTextureSource(),
                    renderTarget,
                    outputRect.width(),
                    outputRect.height());
            // The frame is unlocked after drawing and before the swap presents the result.
            frame.unlock();

            // Swap buffers.
            renderTarget.swapBuffers();
        }
    }

    @Override
    protected final void onClose() {
        // Nulling lets the next onProcess rebuild the target once a surface is available. The
        // shader is kept.
        if (renderTarget != null) {
            renderTarget.release();
            renderTarget = null;
        }
    }
}
