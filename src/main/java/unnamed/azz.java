package unnamed;

final class azz extends evm {
    private AppModule module;

    azz(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new gvn();
    }
}
