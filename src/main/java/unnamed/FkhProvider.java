/*
 * Supplies fkh objects to SingletonProvider: each build() call constructs a new fkh.
 */
package unnamed;

final class FkhProvider extends SingletonProvider {
    private AppModule module;

    FkhProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fkh();
    }
}
