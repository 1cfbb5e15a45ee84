package unnamed;

final class ayi extends SingletonProvider {
    private AppModule module;

    ayi(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new gvi();
    }
}
