package unnamed;

/**
 * Ignores its owner, and d_() always returns aas.HIGH.
 */
final class HighPriorityProvider implements Provider {
    HighPriorityProvider(SearchClientTertiaryProvider owner) {
    }

    @Override
    public final Object d_() {
        return aas.HIGH;
    }
}
