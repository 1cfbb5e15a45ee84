package unnamed;

final class azi extends evm {
    private AppModule module;

    azi(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new bdh();
    }
}
