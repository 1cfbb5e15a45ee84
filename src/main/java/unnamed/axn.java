package unnamed;

final class axn extends evm {
    private AppModule module;

    axn(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new fle();
    }
}
