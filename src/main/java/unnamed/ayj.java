package unnamed;

final class ayj extends SingletonProvider {
    private AppModule module;

    ayj(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new gvi();
    }
}
