/*
 * Source filter that receives images through a SurfaceTexture backed by an external texture and
 * copies each new image into a 2D frame pushed on the "video" port. onOpen creates the texture and
 * surface, registers itself as the frame listener and hands the surface to readyListener. Each
 * producer frame sets frameReady under lock and wakes the filter. onProcess then consumes the
 * flag, latches the image and draws it with the surface's transform and rotation-specific target
 * coordinates. When no frame is pending, the filter puts itself to sleep instead of pushing
 * anything. onPrepare must run before processing so the shader exists.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class ExternalTextureSource extends FilterBase implements SurfaceTexture.OnFrameAvailableListener {
    private static final FrameSpec outputSpec = FrameSpec.image2D(301, 16);

    /**
     * Guards frameReady, and onProcess reads width and height while holding it.
     */
    public final Object lock = new Object();

    /**
     * Each table holds the same four x,y corner pairs in a different order, one per supported
     * rotation. onProcess passes the chosen table to setTargetCoords.
     */
    private static final float[] coordsRot0   = new float[] {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};
    
    private static final float[] coordsRot90  = new float[] {0f, 0f, 0f, 1f, 1f, 0f, 1f, 1f};
    private static final float[] coordsRot180 = new float[] {1f, 0f, 0f, 0f, 1f, 1f, 0f, 1f};
    
    private static final float[] coordsRot270 = new float[] {1f, 1f, 1f, 0f, 0f, 1f, 0f, 0f};

    private ShaderProgram renderer;
    private SurfaceTexture surfaceTexture;
    private ExternalTexture texture;
    private SurfaceReadyListener readyListener;
    
    /**
     * Size of the unrotated image. For 90 and 270 degrees the output frame swaps these two values.
     */
    public int width;
    public int height;
    /**
     * Only 0, 90, 180 and 270 pass the check in onProcess.
     */
    public int rotation;
    
    /**
     * 4x4 matrix, refilled from the SurfaceTexture after every latched image.
     */
    private float[] transformMatrix;
    /**
     * This is a flag rather than a count, so several frames arriving between two process calls
     * collapse into one update of the newest image.
     */
    private boolean frameReady;

    public ExternalTextureSource(FilterContext context, String name, int width, int height, SurfaceReadyListener readyListener) {
        super(context, name);
        this.rotation = 0;
        transformMatrix = new float[16];
        this.width = width;
        this.height = height;
        this.readyListener = readyListener;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // SurfaceTexture may deliver this callback on another thread, which is why the flag is set
        // under lock.
        signalFrameAvailable();
    }

    public final void signalFrameAvailable() {
        synchronized (lock) {
            frameReady = true;
        }
        // wakeUp runs after the lock is released and makes a sleeping filter run onProcess again.
        wakeUp();
    }

    @Override
    public final FilterSignature getSignature() {
        return new FilterSignature()
                .addOutputPort("video", FilterSignature.PORT_REQUIRED, outputSpec)
                .disallowOtherPorts();
    }

    @Override
    protected final void onPrepare() {
        // External textures can only be read through samplerExternalOES, which needs this
        // extension. A plain sampler2D would not sample the SurfaceTexture's image.
        final String source = "#extension GL_OES_EGL_image_external : require\n"
                + "precision mediump float;\n"
                + "uniform samplerExternalOES tex_sampler_0;\n"
                + "varying vec2 v_texcoord;\n"
                + "void main() {\n"
                + "  gl_FragColor = texture2D(tex_sampler_0, v_texcoord);\n"
                + "}\n";
        renderer = new ShaderProgram(source);
    }

    @Override
    public final void onOpen() {
        // The texture must exist before a SurfaceTexture can wrap its id. The listener is set
        // before the surface is handed out, so the producer's first frame already signals.
        texture = ExternalTexture.newExternalTexture();
        surfaceTexture = new SurfaceTexture(texture.getTextureId());
        surfaceTexture.setOnFrameAvailableListener(this);
        readyListener.onSurfaceReady(surfaceTexture);
    }

    
    @Override
    public final void onClose() {
        surfaceTexture.release();
        surfaceTexture = null;
    }

    @Override
    protected final void onProcess() {
        // If no frame is pending, consumeFrameAvailable has already put the filter to sleep and
        // this call does nothing.
        if (consumeFrameAvailable()) {
            // updateTexImage latches the newest image into the texture. The transform matrix read
            // next belongs to that image, so the two calls must stay in this order.
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(transformMatrix);
            renderer.setSourceTransform(transformMatrix);

            {
            	final int rotation = this.rotation;
                // Any other angle fails this check.
                ContextUtils.checkArgument(rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270);
                final float[] targetCoords;
                switch (rotation) {
                    case 0:
                        targetCoords = coordsRot0;
                        break;
                        
                    case 90:
                        targetCoords = coordsRot90;
                        break;
                        
                    case 180:
                        targetCoords = coordsRot180;
                        break;
                        
                    case 270:
                        targetCoords = coordsRot270;
                        break;
                        
                    default:
                        targetCoords = coordsRot0;
                        break;
                }
                
    			renderer.setTargetCoords(targetCoords);
            }
                
            int outWidth;
            int outHeight;
            
            // Example: width 1280, height 720 and rotation 90 give a 720x1280 output frame, while
            // rotation 180 keeps 1280x720.
            synchronized (lock) {
                outWidth = width;
                outHeight = height;
                if (rotation == 90 || rotation == 270) {
                    outWidth = height;
                    outHeight = width;
                }
            }
            final int[] size = new int[] {outWidth, outHeight};
            final OutputPort videoPort = getConnectedOutputPort("video");
            final Frame outputFrame = videoPort.fetchAvailableFrame(size);
            final ImageFrame frame = outputFrame.asFrameImage2D();
            renderer.process(texture, frame.lockRenderTarget(), outWidth, outHeight);

            // The frame carries the SurfaceTexture's timestamp for the latched image. The frame is
            // unlocked before being pushed downstream.
            frame.setTimestamp(surfaceTexture.getTimestamp());
            frame.unlock();
            videoPort.pushFrame(frame);
        }
    }

    /**
     * Reads and clears the flag in one locked step. The sleep request happens under the same lock
     * that signalFrameAvailable uses to set the flag. A signal is therefore either seen here or
     * arrives after the sleep request, and its wakeUp follows.
     */
    private boolean consumeFrameAvailable() {
        synchronized (lock) {
        	final boolean result = frameReady;
            if (result) {
                frameReady = false;
            } else {
                enterSleepState();
            }
            return result;
        }
    }
}
