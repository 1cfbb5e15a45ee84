package unnamed;

/**
 * Ignores its owner, and d_() always returns aas.NORMAL.
 */
final class NormalPriorityProvider implements Provider {
    NormalPriorityProvider(SearchClientSecondaryProvider owner) {
    }

    @Override
    public final Object d_() {
        return aas.NORMAL;
    }
}
