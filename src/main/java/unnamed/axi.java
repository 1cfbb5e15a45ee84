package unnamed;

final class axi extends evm {
    private AppModule module;

    axi(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new fju();
    }
}
