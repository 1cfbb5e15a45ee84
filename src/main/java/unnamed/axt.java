package unnamed;

final class axt extends evm {
    private AppModule module;

    axt(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return null;
    }
}
