package unnamed;

final class ayi extends evm {
    private AppModule module;

    ayi(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new gvi();
    }
}
