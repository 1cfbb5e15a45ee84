package unnamed;

final class axo extends SingletonProvider {
    private AppModule module;

    axo(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fkh();
    }
}
