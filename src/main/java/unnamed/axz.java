package unnamed;

final class axz extends evm {
    private AppModule module;

    axz(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return null;
    }
}
