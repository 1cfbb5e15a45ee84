package unnamed;

final class axb extends evm {
    private AppModule module;

    axb(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return null;
    }
}
