package unnamed;

final class axr extends SingletonProvider {
    private AppModule module;

    axr(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fjk();
    }
}
