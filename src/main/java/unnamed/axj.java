package unnamed;

final class axj extends SingletonProvider {
    private AppModule module;

    axj(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fky();
    }
}
