package unnamed;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.HttpStack;

/**
 * The volley network over the given stack and byte pool.
 */
public final class gwj extends BasicNetwork {
  public gwj(HttpStack stack, ByteArrayPool pool, SystemTimeClock clock) {
    super(stack, pool);
  }
}
