package unnamed;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * The tertiary queue: no cache. Each queue has its own network and is started here.
 */
final class TertiaryRequestQueueProvider extends SingletonProvider {
    private AppModule module;

    TertiaryRequestQueueProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        RequestQueue queue = new RequestQueue(new NoCache(), this.module.createNetwork(this.module.createHttpStack(new DefaultHttpClient())));
        queue.start();
        return queue;
    }
}
