package unnamed;

final class ayr extends evm {
    private AppModule module;

    ayr(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new enx();
    }
}
