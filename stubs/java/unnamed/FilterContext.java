package unnamed;

import android.content.Context;

/**
 * Stand-in for the filter framework's context (no registry serves the framework; this small
 * replacement is written from its callers): it hands the filters the application context and
 * makes the renderer stand-in's target current on the thread that runs a graph.
 */
public class FilterContext {
    private final Context applicationContext;

    public FilterContext(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** Called by FilterGraph before the filters prepare and open, on the thread that runs them. */
    void makeCurrent() {
        EglSurface.makeCurrent();
    }
}
