package unnamed;

final class ayd extends evm {
    private AppModule module;

    ayd(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return null;
    }
}
