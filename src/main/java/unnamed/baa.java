package unnamed;

final class baa extends SingletonProvider {
    private AppModule module;

    baa(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new gxu();
    }
}
