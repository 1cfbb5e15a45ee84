package unnamed;

final class ayc extends evm {
    private AppModule module;

    ayc(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new hmr();
    }
}
