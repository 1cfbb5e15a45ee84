package unnamed;

final class ayb extends SingletonProvider {
    private AppModule module;

    ayb(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new MediaQueue();
    }
}
