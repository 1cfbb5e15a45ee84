package unnamed;

final class aww extends SingletonProvider {
    private AppModule module;

    aww(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new hcz();
    }
}
