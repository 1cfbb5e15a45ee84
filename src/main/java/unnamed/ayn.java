package unnamed;

final class ayn extends evm {
    private AppModule module;

    ayn(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new ejv();
    }
}
