package unnamed;

final class azg extends SingletonProvider {
    private AppModule module;

    azg(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new gzs();
    }
}
