package unnamed;

final class axq extends SingletonProvider {
    private AppModule module;

    axq(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fiq();
    }
}
