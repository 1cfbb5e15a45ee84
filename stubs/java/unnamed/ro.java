package unnamed;

import android.content.Context;

/** The media-router support library's route provider under its shrunk name (see RouteProvider). */
public abstract class ro extends RouteProvider {
    public ro(Context context) {
        super(context);
    }
}
