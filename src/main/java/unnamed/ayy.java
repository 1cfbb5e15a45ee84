package unnamed;

final class ayy extends SingletonProvider {
    private AppModule module;

    ayy(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new hhs();
    }
}
