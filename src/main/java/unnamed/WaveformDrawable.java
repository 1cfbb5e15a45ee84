/*
 * Draws a filled background and a waveform envelope mirrored about the horizontal center line. The
 * constructor subscribes to the waveform, and each change posts an InvalidateRunnable to the main
 * looper. draw maps the timeline's 0 and 1 fractions to a waveform index range, and buildWavePath
 * traces the lower half through that range. draw then adds a flipped copy and paints both inside
 * the bounds.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.nio.ShortBuffer;

/**
 * A Drawable for rendering a waveform.
 */
public final class WaveformDrawable extends Drawable implements WaveformListener {

    private Waveform waveform;
    private Timeline timeline;
    private Paint backgroundPaint;
    private Paint wavePaint;
    private Handler handler;

    public WaveformDrawable(Waveform waveform, Timeline timeline, Resources res) {
        this.waveform = Checks.checkNotNull(waveform);
        this.timeline = Checks.checkNotNull(timeline);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(res.getColor(R.color.background_waveform));
        backgroundPaint.setStyle(Paint.Style.FILL);

        wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wavePaint.setColor(res.getColor(R.color.waveform));
        wavePaint.setStyle(Paint.Style.FILL);

        // Posting to the main looper runs invalidateSelf on the main thread, whatever thread calls
        // onWaveformChanged.
        handler = new Handler(Looper.getMainLooper());

        waveform.addListener(this);
    }

    /**
     * Computes a path that outlines the waveform represented by the specified
     * samples. Samples between start (inclusive) and end (exclusive) will be
     * rendered in such a way so that vertices are at least minSampleSpacing
     * pixels apart.
     */
    private static void buildWavePath(Rect bounds, ShortBuffer samples, int start, int end,
            long step, Timeline timeline, android.graphics.Path wavePath) {

        // Clamps the range to the buffer, so indexes from draw outside 0..limit are never read.
        start = Math.max(start, 0);
        end = Math.min(end, samples.limit());

        float maxAmplitude = 0.0f;
        final float maxSampleAmplitude = Short.MAX_VALUE;
        final float minSampleSpacing = 2.0f; // px

        // Starting one spacing left of bounds lets the first sample, at bounds.left or later, pass
        // the spacing test.
        float lastX = bounds.left - minSampleSpacing;
        for (int i = start; i < end; i++) {
            // Taking the square root lifts quiet samples: 8192 of 32767 gives about 0.25, drawn as
            // 0.5.
            float sample = (float) Math.sqrt(samples.get(i) / maxSampleAmplitude);
            // The peak collects over every sample skipped since the last vertex, so narrow peaks
            // still show.
            maxAmplitude = Math.max(maxAmplitude, sample);

            // Multiplying by step undoes the division by step in draw, mapping entry i back to the
            // scale timeline.toFraction takes.
            long microseconds = i * step;
            float fraction = timeline.toFraction(microseconds);
            // With left 0 and width 400, fraction 0.5 puts the vertex at x 200.
            float x = bounds.left + fraction * (float) bounds.width();

            if (i == start) {
                wavePath.moveTo(x, bounds.centerY());
            }

            // Only add vertices if we can actually see a change
            if (x >= lastX + minSampleSpacing) {
                lastX = x;
                // Amplitude 1 reaches the bottom edge, and 0 stays on the center line.
                float y = bounds.centerY() + 0.5f * maxAmplitude * bounds.height();
                wavePath.lineTo(x, y);
                maxAmplitude = 0.0f;
            }

            // Returning to the center line closes this half, so the mirrored copy forms one closed
            // shape.
            if (i == end - 1) {
                wavePath.lineTo(x, bounds.centerY());
            }
        }
    }

    /*
     * WaveformListener implementation
     */

    @Override
    public void onWaveformChanged() {
        handler.post(new InvalidateRunnable(this));
    }

    /*
     * Drawable implementation
     */

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();

        canvas.drawRect(bounds, backgroundPaint);

        // With no samples only the background is drawn.
        if (waveform.getLength() > 0) {
            long startSample = timeline.toSampleIndex(0.0F);
            long endSample = timeline.toSampleIndex(1.0F);

            // Dividing sample indexes by step gives waveform indexes; the +1 keeps the last entry,
            // as end is exclusive: step 256 and endSample 1000 give an end of 3+1 = 4.
            int waveformStart = (int) (startSample / waveform.getStep());
            int waveformEnd = (int) (endSample / waveform.getStep()) + 1;

            android.graphics.Path wavePath = new android.graphics.Path();
            buildWavePath(bounds, waveform.getSamples(), waveformStart, waveformEnd,
                    waveform.getStep(), timeline, wavePath);

            // Set matrix to mirror the wave around the vertical center.
            Matrix matrix = new Matrix();
            // The flip about centerY maps y = centerY + d to centerY - d.
            matrix.preScale(1.0f, -1.0f, 0.0f, bounds.centerY());

            // Add the wave path with the defined matrix to get the mirrored
            // path.
            wavePath.addPath(wavePath, matrix);

            canvas.save();
            // Clipping stops any part of the path outside the bounds from being painted.
            canvas.clipRect(bounds);
            canvas.drawPath(wavePath, wavePaint);
            canvas.restore();
        }

    }

    /**
     * setAlpha and setColorFilter are ignored, so the paints' own colors are always used.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
