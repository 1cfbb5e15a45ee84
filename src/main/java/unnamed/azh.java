package unnamed;

final class azh extends SingletonProvider {
    private AppModule module;

    azh(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new bqc();
    }
}
