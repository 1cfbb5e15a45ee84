package unnamed;

import java.io.File;
import java.util.concurrent.ExecutorService;

final class FileLoggerProvider extends SingletonProvider {
    private AppModule module;

    FileLoggerProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        FileLogger logger;
        // When isOfflineEnabled(context) is false, a NoOpFileLogger is used and no file is touched.
        if (!AccessibilityAnnouncer.isOfflineEnabled(this.module.context)) {
            logger = new NoOpFileLogger();
        } else {
            ExecutorService service = this.module.componentHolder.getBackgroundExecutor();
            SystemTimeClock clock = this.module.componentHolder.getClock();
            // getFileStreamPath places offline.log in the app's private files directory, and
            // writes go through the background executor.
            File logFile = this.module.context.getFileStreamPath("offline.log");
            ContextUtils.checkNotNull(service);
            logger = new FileLogger(SerialExecutor.wrap(service),
                    ContextUtils.checkNotNull(clock), ContextUtils.checkNotNull(logFile));
        }

        return logger;
    }
}
