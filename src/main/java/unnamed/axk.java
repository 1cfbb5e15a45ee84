package unnamed;

final class axk extends SingletonProvider {
    private AppModule module;

    axk(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fja();
    }
}
