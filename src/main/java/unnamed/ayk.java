package unnamed;

final class ayk extends SingletonProvider {
    private AppModule module;

    ayk(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new gvi();
    }
}
