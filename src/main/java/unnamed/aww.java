package unnamed;

final class aww extends SingletonProvider {
    private AppModule module;

    aww(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new hcz();
    }
}
