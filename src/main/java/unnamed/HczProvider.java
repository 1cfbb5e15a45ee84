/*
 * Creates a new hcz for SingletonProvider's build step and holds the AppModule it receives.
 */
package unnamed;

final class HczProvider extends SingletonProvider {
    private AppModule module;

    HczProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new hcz();
    }
}
