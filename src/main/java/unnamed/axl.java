package unnamed;

final class axl extends SingletonProvider {
    private AppModule module;

    axl(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new cwq();
    }
}
