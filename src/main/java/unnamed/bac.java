package unnamed;

final class bac extends SingletonProvider {
    private AppModule module;

    bac(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new ffq();
    }
}
