package unnamed;

final class ByteArrayLruCacheProvider extends SingletonProvider {
    ByteArrayLruCacheProvider(AppModule module) {
    }

    /**
     * For example, a total of 67108864 bytes gives a size of 4194304.
     */
    @Override
    public final Object build() {
        // sized to a sixteenth of the runtime's total memory
        return new ByteArrayLruCache((int) (Runtime.getRuntime().totalMemory() / 16));
    }
}
