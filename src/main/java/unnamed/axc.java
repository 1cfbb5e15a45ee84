package unnamed;

final class axc extends SingletonProvider {
    private AppModule module;

    axc(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fid();
    }
}
