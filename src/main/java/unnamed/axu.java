package unnamed;

final class axu extends SingletonProvider {
    private AppModule module;

    axu(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fke();
    }
}
