package unnamed;

final class azt extends SingletonProvider {
    private AppModule module;

    azt(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new gxw();
    }
}
