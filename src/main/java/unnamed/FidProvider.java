/*
 * Supplies fid objects to SingletonProvider: each build() call constructs a new fid.
 */
package unnamed;

final class FidProvider extends SingletonProvider {
    private AppModule module;

    FidProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fid();
    }
}
