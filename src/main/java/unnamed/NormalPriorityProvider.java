package unnamed;

/**
 * Ignores its owner, and provide() always returns aas.NORMAL.
 */
final class NormalPriorityProvider implements Provider {
    NormalPriorityProvider(SearchClientSecondaryProvider owner) {
    }

    @Override
    public final Object provide() {
        return aas.NORMAL;
    }
}
