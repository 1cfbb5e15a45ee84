package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

/**
 * Renderer stand-in for an EGL surface (no GPU or EGL here): a target drawn into through a
 * Canvas, either a frame's Bitmap or a window surface on a SurfaceTexture. Swapping a window
 * surface only tells the SurfaceTexture's frame-available listener, as the device's buffer queue
 * would; no drawn image is handed over.
 */
public final class EglSurface {
    private static final ThreadLocal<EglSurface> CURRENT = new ThreadLocal<>();

    private Bitmap bitmap;
    private final SurfaceTexture surfaceTexture;

    EglSurface(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.surfaceTexture = null;
    }

    private EglSurface(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    /** Gives the calling thread a current render context if it has none yet. */
    static void makeCurrent() {
        if (CURRENT.get() == null) {
            CURRENT.set(new EglSurface(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
    }

    /** The surface current on the calling thread, or null outside a graph's thread. */
    public static EglSurface currentTarget() {
        return CURRENT.get();
    }

    public EglSurface forSurfaceTexture(SurfaceTexture texture) {
        return new EglSurface(texture);
    }

    /** The pixels to draw into; a window surface takes the size of what is drawn. */
    Bitmap pixels(int width, int height) {
        if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        return bitmap;
    }

    public void swapBuffers() {
        if (surfaceTexture == null) {
            return;
        }
        try {
            final Method post = SurfaceTexture.class.getDeclaredMethod("postEventFromNative", WeakReference.class);
            post.setAccessible(true);
            post.invoke(null, new WeakReference<>(surfaceTexture));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void release() {
        bitmap = null;
    }
}
