package unnamed;

final class ayb extends evm {
    private AppModule module;

    ayb(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new MediaQueue();
    }
}
