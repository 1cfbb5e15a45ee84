/*
 * Supplies ffq objects to SingletonProvider: each build() call constructs a new ffq.
 */
package unnamed;

final class FfqProvider extends SingletonProvider {
    private AppModule module;

    FfqProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new ffq();
    }
}
