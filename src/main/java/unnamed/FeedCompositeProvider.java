package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an fyu only when config.hasServerFlags() is true and config.serverFlags.b.l is set with
 * its a flag on. Otherwise it returns the shared fzi.a.
 */
final class FeedCompositeProvider extends SingletonProvider {
    private AppModule module;

    FeedCompositeProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        ConfigFlags config = this.module.getNortaVoEnvironment().appConfig.flags;
        fzi result;
        if (config.hasServerFlags() && config.serverFlags.b.l != null && config.serverFlags.b.l.a) {
            // Handler order matches getHda(): bc() first, then getFzh().
            List handlers = new ArrayList();
            handlers.add(this.module.bc());
            handlers.add(this.module.getFzh());
            result = new fyu((fza) this.module.fzaProvider.provide(), this.module
                    .getIdentityStore(), handlers, AccessibilityAnnouncer
                    .getDeviceClass(this.module.context), this.module.componentHolder.getVersionName());
        } else {
            result = fzi.a;
        }

        return result;
    }
}
