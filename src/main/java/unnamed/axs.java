package unnamed;

final class axs extends SingletonProvider {
    private AppModule module;

    axs(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fhj();
    }
}
