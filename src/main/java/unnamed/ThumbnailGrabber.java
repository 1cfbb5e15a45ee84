/*
 * One-shot thumbnail source. setBitmapSource opens a source, and the next onProcess copies its
 * bitmap, closes and clears the source, then pushes the copy as a value frame. Each source yields
 * at most one thumbnail. Both methods synchronize on the instance, so a source cannot change
 * mid-process.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ThumbnailGrabber extends FilterBase implements BitmapSink {

    private OutputPort thumbnailPort;
    private BitmapSource bitmapSource;

    public ThumbnailGrabber(FilterContext context, String name) {
        super(context, name);
    }

    @Override
    public final synchronized void setBitmapSource(BitmapSource source) {
        bitmapSource = source;
        bitmapSource.open();
    }

    @Override
    public final FilterSignature getSignature() {
        return new FilterSignature()
        		.addOutputPort("thumbnail", FilterSignature.PORT_REQUIRED, FrameSpec.single())
                .disallowOtherPorts();
    }

    @Override
    protected final void onPrepare() {
        // The port is cached at prepare time and used by every later onProcess.
        thumbnailPort = getConnectedOutputPort("thumbnail");
    }

    @Override
    protected final synchronized void onProcess() {
        if (bitmapSource != null) {
        	final Bitmap srcBitmap = bitmapSource.getBitmap();
        	// copy returns a new immutable ARGB_8888 bitmap, taken before the source is closed.
        	final Bitmap bitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, false);
            
            bitmapSource.close();
            bitmapSource = null;
            // Single-value frames take no dimensions, so null is passed.
            final Frame frame = thumbnailPort.fetchAvailableFrame(null);
            final ValueFrame castFrame = frame.asFrameValue();
            castFrame.setValue(bitmap);
            thumbnailPort.pushFrame(castFrame);
        }
    }

}
