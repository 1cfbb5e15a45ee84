package unnamed;

final class axx extends SingletonProvider {
    private AppModule module;

    axx(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fmm();
    }
}
