package unnamed;

final class ayo extends evm {
    private AppModule module;

    ayo(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new eju();
    }
}
