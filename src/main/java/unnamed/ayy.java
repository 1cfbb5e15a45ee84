package unnamed;

final class ayy extends SingletonProvider {
    private AppModule module;

    ayy(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new hhs();
    }
}
