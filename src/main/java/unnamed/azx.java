package unnamed;

final class azx extends evm {
    private AppModule module;

    azx(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return null;
    }
}
