package unnamed;

final class ayz extends SingletonProvider {
    private AppModule module;

    ayz(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new cue();
    }
}
