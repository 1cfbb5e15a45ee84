/*
 * A provider whose build() returns a new bdh; the module is only stored.
 */
package unnamed;

final class BdhProvider extends SingletonProvider {
    private AppModule module;

    BdhProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new bdh();
    }
}
