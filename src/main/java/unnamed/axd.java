package unnamed;

final class axd extends SingletonProvider {
    private AppModule module;

    axd(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fkz();
    }
}
