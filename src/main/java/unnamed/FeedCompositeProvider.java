package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an fyu only when config.a() is true and config.a.b.l is set with its a flag on. Otherwise
 * it returns the shared fzi.a.
 */
final class FeedCompositeProvider extends evm {
    private AppModule module;

    FeedCompositeProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        foh config = this.module.getComponent().appConfig.a;
        fzi result;
        if (config.a() && config.a.b.l != null && config.a.b.l.a) {
            // Handler order matches getHda(): bc() first, then getFzh().
            List handlers = new ArrayList();
            handlers.add(this.module.bc());
            handlers.add(this.module.getFzh());
            result = new fyu((fza) this.module.fzaProvider.d_(), this.module
                    .getIdentityStore(), handlers, AccessibilityAnnouncer
                    .getDeviceClass(this.module.context), this.module.appModule.m());
        } else {
            result = fzi.a;
        }

        return result;
    }
}
