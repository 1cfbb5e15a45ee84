package unnamed;

final class ayg extends SingletonProvider {
    private AppModule module;

    ayg(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new dfc();
    }
}
