package unnamed;

final class axn extends SingletonProvider {
    private AppModule module;

    axn(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fle();
    }
}
