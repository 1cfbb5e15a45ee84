package unnamed;

import com.android.volley.Request;

/**
 * Ignores its owner, and provide() always returns Request.Priority.HIGH.
 */
final class HighPriorityProvider implements Provider {
    HighPriorityProvider(SearchClientTertiaryProvider owner) {
    }

    @Override
    public final Object provide() {
        return Request.Priority.HIGH;
    }
}
