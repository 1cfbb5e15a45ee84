package unnamed;

final class GsnProvider extends SingletonProvider {
    GsnProvider(AppModule module) {
    }

    /**
     * For example, a total of 67108864 bytes gives a size of 4194304.
     */
    @Override
    public final Object build() {
        // sized to a sixteenth of the runtime's total memory
        return new gsn((int) (Runtime.getRuntime().totalMemory() / 16));
    }
}
