package unnamed;

final class azf extends evm {
    azf(AppModule module) {
    }

    @Override
    public final Object a() {
        return null;
    }
}
