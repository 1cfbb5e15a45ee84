/*
 * Composites a resource image onto each video frame. onPrepare decodes the image once. onProcess
 * then copies the input frame into an output of the same size, stretches the image to that size,
 * applies the time-dependent transform and opacity from OverlayParams, and pushes the result.
 * onPrepare must run before onProcess, which reads the decoded bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Draws an image over each frame: the image is stretched to the frame, then moved by the params'
 * transform and drawn with their opacity, both taken at the frame's time stamp.
 */
public final class OverlayFilter extends FilterBase {
    private final OverlayParams params;
    private Bitmap overlay;

    public OverlayFilter(FilterContext context, String name, OverlayParams params) {
        super(context, name);
        this.params = params;
    }

    @Override
    public FilterSignature getSignature() {
        return new FilterSignature()
                .addInputPort("image", FilterSignature.PORT_REQUIRED, FrameSpec.image2D(301, 2))
                .addOutputPort("image", FilterSignature.PORT_REQUIRED, FrameSpec.image2D(301, 16))
                .disallowOtherPorts();
    }

    @Override
    protected void onPrepare() {
        overlay = BitmapFactory.decodeResource(getContext().getApplicationContext().getResources(), params.getResId());
    }

    @Override
    protected void onProcess() {
        final ImageFrame input = getConnectedInputPort("image").pullFrame().asFrameImage2D();
        final OutputPort outPort = getConnectedOutputPort("image");
        final ImageFrame output = outPort.fetchAvailableFrame(input.getDimensions()).asFrameImage2D();
        final long timestamp = input.getTimestamp();
        final float width = input.getWidth();
        final float height = input.getHeight();
        final Canvas canvas = new Canvas(output.getBitmap());
        // The input is drawn first so the overlay lands on top of it.
        canvas.drawBitmap(input.getBitmap(), 0f, 0f, null);
        final Matrix matrix = new Matrix();
        // Stretches the image to the frame: a 640x360 image on a 1280x720 frame gets a scale of 2
        // by 2.
        matrix.setScale(width / overlay.getWidth(), height / overlay.getHeight());
        // postConcat applies the params' transform after the stretch, so that transform works in
        // frame pixels.
        matrix.postConcat(params.getTransform(timestamp, width, height));
        final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // An opacity of 0.5 gives 127.5, which rounds to an alpha of 128.
        paint.setAlpha(Math.round(params.getOpacity(timestamp) * 255));
        canvas.drawBitmap(overlay, matrix, paint);
        outPort.pushFrame(output);
    }
}
