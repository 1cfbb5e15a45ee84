package unnamed;

final class ayx extends evm {
    private AppModule module;

    ayx(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new hhs();
    }
}
