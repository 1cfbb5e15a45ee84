package unnamed;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;

/**
 * The app's name for the volley request queue.
 */
public class aat extends RequestQueue {
  public aat(Cache cache, Network network) {
    super(cache, network);
  }
}
