package unnamed;

import com.android.volley.Request;

/**
 * Ignores its owner, and provide() always returns Request.Priority.NORMAL.
 */
final class NormalPriorityProvider implements Provider {
    NormalPriorityProvider(SearchClientSecondaryProvider owner) {
    }

    @Override
    public final Object provide() {
        return Request.Priority.NORMAL;
    }
}
