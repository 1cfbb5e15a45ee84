package unnamed;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Builds and starts a request queue with no cache, over a network of its own; the secondary and
 * tertiary queues each take one.
 */
final class UncachedRequestQueueProvider extends SingletonProvider {
    private AppModule module;

    UncachedRequestQueueProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        RequestQueue queue = new RequestQueue(new NoCache(), this.module.createNetwork(this.module.createHttpStack(new DefaultHttpClient())));
        queue.start();
        return queue;
    }
}
