/*
 * Another gvi provider whose build constructs a new gvi with no arguments.
 */
package unnamed;

final class GviThirdProvider extends SingletonProvider {
    private AppModule module;

    GviThirdProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new gvi();
    }
}
