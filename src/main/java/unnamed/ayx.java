package unnamed;

final class ayx extends SingletonProvider {
    private AppModule module;

    ayx(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new hhs();
    }
}
