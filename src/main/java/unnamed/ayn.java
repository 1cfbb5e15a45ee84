package unnamed;

final class ayn extends SingletonProvider {
    private AppModule module;

    ayn(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new ejv();
    }
}
