package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Renderer stand-in for a GL texture: a handle with its own id over a Bitmap. An external (OES)
 * texture made by newExternalTexture has no image, as nothing here produces camera frames into
 * it; drawing it leaves the target blank.
 */
public final class ExternalTexture {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final int id = NEXT_ID.getAndIncrement();
    final Bitmap bitmap;

    ExternalTexture(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ExternalTexture newExternalTexture() {
        return new ExternalTexture(null);
    }

    public int getTextureId() {
        return id;
    }
}
