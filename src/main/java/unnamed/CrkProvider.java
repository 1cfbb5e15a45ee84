package unnamed;

import java.io.File;
import java.util.concurrent.ExecutorService;

final class CrkProvider extends evm {
    private AppModule module;

    CrkProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        FileLogger logger;
        // When isOfflineEnabled(context) is false, a NoOpFileLogger is used and no file is touched.
        if (!AccessibilityAnnouncer.isOfflineEnabled(this.module.context)) {
            logger = new NoOpFileLogger();
        } else {
            ExecutorService service = this.module.appModule.getBackgroundExecutor();
            evc clock = this.module.appModule.h();
            // getFileStreamPath places offline.log in the app's private files directory, and
            // writes go through the background executor.
            File logFile = this.module.context.getFileStreamPath("offline.log");
            ContextUtils.checkNotNull(service);
            logger = new FileLogger(epn.a(service),
                    (evc) ContextUtils.checkNotNull(clock), (File) ContextUtils.checkNotNull(logFile));
        }

        return logger;
    }
}
