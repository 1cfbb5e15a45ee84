/*
 * Delegates to getGxb(), so az() and aA() both cast this one value to their different types.
 */
package unnamed;

final class GxbProvider extends SingletonProvider {
    private AppModule module;

    GxbProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return this.module.getGxb();
    }
}
