package unnamed;

final class ayv extends evm {
    private AppModule module;

    ayv(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new ctx();
    }
}
