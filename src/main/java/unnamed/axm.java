package unnamed;

final class axm extends SingletonProvider {
    private AppModule module;

    axm(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fif();
    }
}
