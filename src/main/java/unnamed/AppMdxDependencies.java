/*
 * Adapts AppModule to the three interfaces the MDX session needs by forwarding each getter to the
 * module or to its component holder. Nothing is cached here except one RemoteHolderConfig, created
 * with the object. The executor is the component holder's background executor, and the runtime
 * info is its clock. Both flags return false.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;

/**
 * The app's SessionStore, CoreComponent and MdxFlags for MdxSessionComponent, over AppModule.
 * There is no cast helper and no LAN device source yet.
 */
public final class AppMdxDependencies implements SessionStore, CoreComponent, MdxFlags {
    private final AppModule module;
    /**
     * Created once, so every getRemoteHolderConfig call returns the same instance.
     */
    private final RemoteHolderConfig remoteHolderConfig = new RemoteHolderConfig();

    public AppMdxDependencies(AppModule module) {
        this.module = module;
    }

    @Override
    public SharedPreferences getPreferences() {
        // Read from the component holder on each call rather than stored, so it follows whatever
        // the holder returns.
        return module.componentHolder.getPreferences();
    }

    @Override
    public EventBus getEventBus() {
        return module.componentHolder.getEventBus();
    }

    @Override
    public Executor getExecutor() {
        return module.componentHolder.getBackgroundExecutor();
    }

    @Override
    public Clock getRuntimeInfo() {
        return module.componentHolder.getClock();
    }

    @Override
    public NetworkClient getNetworkClient() {
        return module.getNetworkClient();
    }

    @Override
    public Object getCastHelper() {
        return null;
    }

    @Override
    public Object getIdentityProvider() {
        return module.getIdentityStore();
    }

    @Override
    public Object getAccountProvider() {
        return module.getAccountStore();
    }

    @Override
    public Object getDeviceSource() {
        return null;
    }

    @Override
    public Object getRequestFactory() {
        return module.getRequestQueue();
    }

    @Override
    public boolean isLoggingForced() {
        return false;
    }

    @Override
    public boolean isAutoConnectEnabled() {
        return false;
    }

    @Override
    public RemoteHolderConfig getRemoteHolderConfig() {
        return remoteHolderConfig;
    }
}
