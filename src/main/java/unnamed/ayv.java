package unnamed;

final class ayv extends SingletonProvider {
    private AppModule module;

    ayv(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new ctx();
    }
}
