/*
 * Builds fkl from the fkx returned by r(), with the fixed flags true and false.
 */
package unnamed;

final class FklProvider extends SingletonProvider {
    private AppModule module;

    FklProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fkl(this.module.r(), true, false);
    }
}
