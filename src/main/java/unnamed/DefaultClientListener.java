package unnamed;

import java.util.concurrent.Executor;

public final class DefaultClientListener implements ClientListener {
    public DefaultClientListener(Object identityProvider, Object accountProvider, EventBus eventBus, Executor executor, MdxLogger logger) {
    }
}
