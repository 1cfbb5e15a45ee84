package unnamed;

/**
 * Ignores its owner, and provide() always returns aas.HIGH.
 */
final class HighPriorityProvider implements Provider {
    HighPriorityProvider(SearchClientTertiaryProvider owner) {
    }

    @Override
    public final Object provide() {
        return aas.HIGH;
    }
}
