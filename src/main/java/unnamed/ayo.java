package unnamed;

final class ayo extends SingletonProvider {
    private AppModule module;

    ayo(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new eju();
    }
}
