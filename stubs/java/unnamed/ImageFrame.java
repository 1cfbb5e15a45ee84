package unnamed;

import android.graphics.Bitmap;

/**
 * Filter framework stand-in: an image frame. The renderer stand-in keeps its pixels in an
 * ARGB_8888 Bitmap of the frame's size; locking it hands out that Bitmap as a texture to read or
 * as a target to draw into.
 */
public class ImageFrame extends Frame {
    private final Bitmap bitmap;

    public ImageFrame(int[] dimensions) {
        bitmap = Bitmap.createBitmap(dimensions[0], dimensions[1], Bitmap.Config.ARGB_8888);
    }

    public int[] getDimensions() {
        return new int[] {getWidth(), getHeight()};
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    /** The frame's pixels, to draw into or to read. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public EglSurface lockRenderTarget() {
        return new EglSurface(bitmap);
    }

    public ExternalTexture lockTextureSource() {
        return new ExternalTexture(bitmap);
    }

    /** Bitmap pixels need no GPU hand-over, so there is nothing to release. */
    public void unlock() {
    }
}
