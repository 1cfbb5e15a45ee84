/*
 * Draws a pill-shaped badge whose chosen bottom corner is squared, with left-aligned text inset by
 * padding. Its size comes from padding, the font metrics and count, which the caller sets to the
 * text's pixel width; text alone does not change the size. Alpha applies to both paints, so fades
 * affect text and background together.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A drawable for rendering a text badge with one squared bottom corner.
 */
public final class CountBadgeDrawable extends Drawable {

    private final int padding;

    public final Paint textPaint;
    private final Paint backgroundPaint;

    private final RectF rect = new RectF();

    private Paint.FontMetricsInt fontMetrics;

    /**
     * Pixel width of text, set by the caller; getIntrinsicWidth uses it and never measures text
     * itself.
     */
    public int count;
    public String text = "";
    /**
     * When true, draw squares the bottom-left corner; otherwise the bottom-right.
     */
    public boolean alignRight;

    public CountBadgeDrawable(Context context, float scale) {
        Resources resources = context.getResources();

        backgroundPaint = new Paint();
        backgroundPaint.setColor(resources.getColor(R.color.badge_background));

        textPaint = new Paint();
        textPaint.setColor(resources.getColor(R.color.badge_text));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(resources.getDimension(R.dimen.badge_text_size) * scale);
        fontMetrics = textPaint.getFontMetricsInt();

        padding = (int) (resources.getDimension(R.dimen.badge_padding) * scale);
    }

    /*
     * Drawable implementation
     */

    @Override
    public int getIntrinsicWidth() {
        // Padding on both sides plus count
        return 2 * padding + count;
    }

    /**
     * ascent is negative, so subtracting it adds the text height: padding 6, leading 0, ascent -20
     * and descent 5 give 12+0+20+5 = 37.
     */
    @Override
    public int getIntrinsicHeight() {
        // Padding + font
        return 2 * padding
                + fontMetrics.leading
                - fontMetrics.ascent
                + fontMetrics.descent;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        int w = b.width();
        int h = b.height();
        // A corner radius of half the height makes both ends semicircles.
        int rx = h / 2;

        canvas.save();
        canvas.translate(b.left, b.top);

        // Fill a rounded rectangle side-to-side
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, rx, rx, backgroundPaint);

        // Square one bottom corner
        rect.top = rx;
        if (alignRight) {
            rect.right = rect.left + rx;
        } else {
            rect.left = rect.right - rx;
        }
        canvas.drawRect(rect, backgroundPaint);

        // Draw the text
        canvas.drawText(text, padding, padding + fontMetrics.leading - fontMetrics.ascent, textPaint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        backgroundPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // do nothing
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Text alpha equals background alpha after setAlpha, so it serves as the animator's start
     * value.
     */
    @Override
    public int getAlpha() {
        return textPaint.getAlpha();
    }
}
