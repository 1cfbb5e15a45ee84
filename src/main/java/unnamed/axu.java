package unnamed;

final class axu extends evm {
    private AppModule module;

    axu(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new fke();
    }
}
