/*
 * Keeps the route's id, name, playback type, volume settings, description and connected count in a
 * Bundle; build adds the control filters under "controlFilters" and hands the descriptor a copy of
 * that bundle.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stands for the media-router support library's route descriptor builder (no registry serves that
 * old obfuscated form). The route's fields are kept in the bundle.
 */
public final class MediaRouteDescriptorBuilder {
    public final Bundle bundle = new Bundle();
    private final ArrayList<IntentFilter> filters = new ArrayList<>();

    public MediaRouteDescriptorBuilder(String id, String name) {
        bundle.putString("id", id);
        bundle.putString("name", name);
    }

    public MediaRouteDescriptorBuilder addControlFilter(IntentFilter filter) {
        filters.add(filter);
        return this;
    }

    /** Playback type: 1 is remote. */
    public MediaRouteDescriptorBuilder setPlaybackType(int playbackType) {
        bundle.putInt("playbackType", playbackType);
        return this;
    }

    /** Volume handling: 1 is variable. */
    public MediaRouteDescriptorBuilder setVolumeHandling(int volumeHandling) {
        bundle.putInt("volumeHandling", volumeHandling);
        return this;
    }

    public MediaRouteDescriptorBuilder setEnabled(boolean enabled) {
        bundle.putBoolean("enabled", enabled);
        return this;
    }

    public MediaRouteDescriptorBuilder setVolumeMax(int volumeMax) {
        bundle.putInt("volumeMax", volumeMax);
        return this;
    }

    public MediaRouteDescriptorBuilder setDescription(String description) {
        bundle.putString("description", description);
        return this;
    }

    public MediaRouteDescriptorBuilder c(int connectedCount) {
        bundle.putInt("connectedCount", connectedCount);
        return this;
    }

    public MediaRouteDescriptor build() {
        bundle.putParcelableArrayList("controlFilters", filters);
        return new MediaRouteDescriptor(new Bundle(bundle));
    }
}
