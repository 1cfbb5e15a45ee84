package unnamed;

final class azb extends SingletonProvider {
    private AppModule module;

    azb(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fxi();
    }
}
