package unnamed;

/**
 * Needs only the context, and each build() call builds one UploadListenerDispatcher.
 */
final class UploadListenerDispatcherProvider extends SingletonProvider {
    private AppModule module;

    UploadListenerDispatcherProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new UploadListenerDispatcher(this.module.context);
    }
}
