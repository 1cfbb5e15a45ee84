package unnamed;

final class ayn extends SingletonProvider {
    private AppModule module;

    ayn(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new ejv();
    }
}
