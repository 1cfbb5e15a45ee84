package unnamed;

import android.content.IntentFilter;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stands for the media-router support library's route descriptor builder (no registry serves that
 * old obfuscated form). The route's fields are kept in the bundle a.
 */
public final class MediaRouteDescriptorBuilder {
    public final Bundle a = new Bundle();
    private final ArrayList<IntentFilter> filters = new ArrayList<>();

    public MediaRouteDescriptorBuilder(String id, String name) {
        a.putString("id", id);
        a.putString("name", name);
    }

    public MediaRouteDescriptorBuilder a(IntentFilter filter) {
        filters.add(filter);
        return this;
    }

    /** Playback type: 1 is remote. */
    public MediaRouteDescriptorBuilder a(int playbackType) {
        a.putInt("playbackType", playbackType);
        return this;
    }

    /** Volume handling: 1 is variable. */
    public MediaRouteDescriptorBuilder e(int volumeHandling) {
        a.putInt("volumeHandling", volumeHandling);
        return this;
    }

    public MediaRouteDescriptorBuilder a(boolean enabled) {
        a.putBoolean("enabled", enabled);
        return this;
    }

    public MediaRouteDescriptorBuilder d(int volumeMax) {
        a.putInt("volumeMax", volumeMax);
        return this;
    }

    public MediaRouteDescriptorBuilder a(String description) {
        a.putString("description", description);
        return this;
    }

    public MediaRouteDescriptorBuilder c(int connectedCount) {
        a.putInt("connectedCount", connectedCount);
        return this;
    }

    public MediaRouteDescriptor a() {
        a.putParcelableArrayList("controlFilters", filters);
        return new MediaRouteDescriptor(new Bundle(a));
    }
}
