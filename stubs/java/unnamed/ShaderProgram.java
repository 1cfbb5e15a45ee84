package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Renderer stand-in for a GLSL shader program: no shader is compiled or run. Every program draws
 * its source as it is (colour shaders act as the identity): the source rectangle is scaled to the
 * target's size and turned as the target corner coordinates say.
 */
public class ShaderProgram {
    /** Corner coordinates that leave the image upright. */
    private static final float[] UPRIGHT = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    private float[] targetCoords = UPRIGHT;
    private final RectF sourceRect = new RectF(0f, 0f, 1f, 1f);

    public ShaderProgram(String fragmentShader) {
    }

    public static ShaderProgram createIdentity() {
        return new ShaderProgram(null);
    }

    /** The texture's transform; the stand-in's textures are upright already. */
    public void setSourceTransform(float[] matrix) {
    }

    public void setTargetCoords(float[] coords) {
        targetCoords = coords.clone();
    }

    /** The part of the source to draw, in 0..1 of its width and height. */
    public void setSourceRect(float left, float top, float right, float bottom) {
        sourceRect.set(left, top, right, bottom);
    }

    public void process(ImageFrame input, ImageFrame output) {
        draw(input.getBitmap(), output.getBitmap());
    }

    /** Draws into a viewport of this size; an empty viewport draws nothing. */
    public void process(ExternalTexture source, EglSurface target, int width, int height) {
        if (width > 0 && height > 0) {
            draw(source.bitmap, target.pixels(width, height));
        }
    }

    private void draw(Bitmap source, Bitmap target) {
        if (source == null) {
            return;
        }
        final Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(sourceRect.left * source.getWidth(), sourceRect.top * source.getHeight(),
                sourceRect.right * source.getWidth(), sourceRect.bottom * source.getHeight()),
                new RectF(0f, 0f, 1f, 1f), Matrix.ScaleToFit.FILL);
        final Matrix turn = new Matrix();
        turn.setPolyToPoly(UPRIGHT, 0, targetCoords, 0, 4);
        matrix.postConcat(turn);
        matrix.postScale(target.getWidth(), target.getHeight());
        new Canvas(target).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
    }
}
