package unnamed;

final class axh extends SingletonProvider {
    private AppModule module;

    axh(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fjd();
    }
}
