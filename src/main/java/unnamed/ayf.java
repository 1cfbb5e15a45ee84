package unnamed;

final class ayf extends SingletonProvider {
    private AppModule module;

    ayf(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new dfu();
    }
}
