package unnamed;

final class azg extends evm {
    private AppModule module;

    azg(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new gzs();
    }
}
