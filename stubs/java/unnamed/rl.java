package unnamed;

import android.os.Bundle;

/**
 * Stands for the media-router support library's route descriptor (no registry serves that old
 * obfuscated form): the fields rm set.
 */
public final class rl {
    public final Bundle bundle;

    rl(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The route's id. */
    public String a() {
        return bundle.getString("id");
    }

    @Override
    public String toString() {
        return a() + " " + bundle.getString("name");
    }
}
