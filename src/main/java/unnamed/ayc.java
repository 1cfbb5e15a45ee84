package unnamed;

final class ayc extends SingletonProvider {
    private AppModule module;

    ayc(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new hmr();
    }
}
