package unnamed;

final class azz extends SingletonProvider {
    private AppModule module;

    azz(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new gvn();
    }
}
