package unnamed;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;

/**
 * The primary queue, l(): cached on disk. Each queue has its own network and is started here; its
 * client pools connections, as the queue's four network threads share it.
 */
final class PrimaryRequestQueueProvider extends SingletonProvider {
    private AppModule module;

    PrimaryRequestQueueProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(this.module.dataStore.getCacheDir(), "volley")), this.module.createNetwork(this.module.createHttpStack(new DefaultHttpClient(new PoolingClientConnectionManager()))));
        queue.start();
        return queue;
    }
}
