/*
 * Builds btr from the module's context alone; BtqProvider reads it through getBtr().
 */
package unnamed;

final class BtrProvider extends SingletonProvider {
    private AppModule module;

    BtrProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new btr(this.module.context);
    }
}
