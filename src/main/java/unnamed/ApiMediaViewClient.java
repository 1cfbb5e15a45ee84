package unnamed;

import android.os.IInterface;

/**
 * The client's media view (IApiMediaViewClient); it has no calls of its own.
 */
public interface ApiMediaViewClient extends IInterface {
}
