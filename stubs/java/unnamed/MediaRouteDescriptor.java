package unnamed;

import android.os.Bundle;

/**
 * Stands for the media-router support library's route descriptor (no registry serves that old
 * obfuscated form): the fields MediaRouteDescriptorBuilder sets.
 */
public final class MediaRouteDescriptor {
    public final Bundle bundle;

    MediaRouteDescriptor(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The route's id. */
    public String getId() {
        return bundle.getString("id");
    }

    @Override
    public String toString() {
        return getId() + " " + bundle.getString("name");
    }
}
