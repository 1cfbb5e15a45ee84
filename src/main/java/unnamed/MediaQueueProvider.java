/*
 * Creates the play queue for SingletonProvider: each build() call returns a new, empty MediaQueue.
 */
package unnamed;

final class MediaQueueProvider extends SingletonProvider {
    private AppModule module;

    MediaQueueProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new MediaQueue();
    }
}
