/*
 * Binder interface for attaching a loader client, switching an enabled flag and fetching a binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ThumbnailLoaderService extends IInterface {
    PlaybackController attachLoader(ThumbnailLoaderClient thumbnailLoaderClient);

    void setEnabled(boolean enabled);

    IBinder getBinder();
}
