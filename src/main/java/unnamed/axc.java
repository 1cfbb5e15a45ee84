package unnamed;

final class axc extends SingletonProvider {
    private AppModule module;

    axc(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object a() {
        return new fid();
    }
}
