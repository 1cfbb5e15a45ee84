package unnamed;

final class aym extends SingletonProvider {
    private AppModule module;

    aym(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new ekj();
    }
}
