package unnamed;

final class ayr extends SingletonProvider {
    private AppModule module;

    ayr(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new enx();
    }
}
