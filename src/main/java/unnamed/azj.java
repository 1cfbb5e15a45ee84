package unnamed;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;

/**
 * The primary queue, l(): cached on disk. Each queue has its own network and is started here; its
 * client pools connections, as the queue's four network threads share it.
 */
final class azj extends evm {
    private AppModule module;

    azj(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        aat queue = new aat(new DiskBasedCache(new File(this.module.dataStore.getCacheDir(), "volley")), this.module.a(this.module.a(new DefaultHttpClient(new PoolingClientConnectionManager()))));
        queue.start();
        return queue;
    }
}
