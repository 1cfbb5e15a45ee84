/*
 * Reports the client's name and id from the identity provider. The getters return them at once,
 * while fetch reads both on the executor and hands them to the callback on that thread.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The signed-in account is the client's name and id; none while signed out. */
public final class DefaultClientListener implements ClientListener {
    private final Object identityProvider;
    private final Executor executor;

    public DefaultClientListener(Object identityProvider, Object accountProvider, EventBus eventBus, Executor executor, MdxLogger logger) {
        this.identityProvider = identityProvider;
        this.executor = executor;
    }

    @Override
    public String getClientName() {
        // An identityProvider that is not an IdentityStore, or is null, gives null here and in
        // getClientId.
        return identityProvider instanceof IdentityStore ? ((IdentityStore) identityProvider).getIdentity() : null;
    }

    @Override
    public void fetch(ResultCallback callback) {
        executor.execute(() -> callback.onResult(getClientName(), getClientId()));
    }

    @Override
    public String getClientId() {
        return identityProvider instanceof IdentityStore ? ((IdentityStore) identityProvider).getUserId() : null;
    }
}
