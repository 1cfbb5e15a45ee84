package unnamed;

final class azi extends SingletonProvider {
    private AppModule module;

    azi(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new bdh();
    }
}
