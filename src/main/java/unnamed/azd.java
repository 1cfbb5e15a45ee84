package unnamed;

final class azd extends SingletonProvider {
    private AppModule module;

    azd(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new gul();
    }
}
