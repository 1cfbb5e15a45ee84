package unnamed;

final class axw extends evm {
    private AppModule module;

    axw(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return null;
    }
}
