package unnamed;

import com.android.volley.toolbox.ByteArrayPool;

import java.io.File;

/**
 * Storage shared by the network stack and the handlers: the byte pool and the cache folder.
 */
public class DataStore {
  private final BaseApplication application;
  private final ByteArrayPool pool = new ByteArrayPool(4096);

  public DataStore(BaseApplication application, ComponentHolder holder) {
    this.application = application;
  }

  public ByteArrayPool getBytePool() {
    return pool;
  }

  public File getCacheDir() {
    return application.getCacheDir();
  }
}
