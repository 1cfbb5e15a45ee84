package unnamed;

final class axi extends SingletonProvider {
    private AppModule module;

    axi(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fju();
    }
}
