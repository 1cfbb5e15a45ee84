package unnamed;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * The secondary queue: no cache. Each queue has its own network and is started here.
 */
final class SecondaryRequestQueueProvider extends SingletonProvider {
    private AppModule module;

    SecondaryRequestQueueProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        RequestQueue queue = new RequestQueue(new NoCache(), this.module.createNetwork(this.module.createHttpStack(new DefaultHttpClient())));
        queue.start();
        return queue;
    }
}
