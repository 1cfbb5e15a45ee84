package unnamed;

final class ayq extends SingletonProvider {
    private AppModule module;

    ayq(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new bqy();
    }
}
