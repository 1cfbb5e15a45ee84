/*
 * Holds the Context and BrowseService that callers share, and converts an AudioTrackRenderer into
 * an AudioTrack. The conversion turns the renderer's raw text, audio url and first thumbnail into
 * Spanned and Uri values. It stores each converted value on the renderer so a later call reuses
 * it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.Spanned;

/**
 * Maps browse renderers into {@link AudioTrack} objects that the ui can consume.
 */
public final class AudioTrackMapper {
    /**
     * Package-visible so the response listeners can pass it to the sections they build.
     */
    final Context context;
    public final BrowseService service;

    /**
     * Builds an {@link AudioTrack} from the renderer, caching the converted values on the renderer.
     */
    static AudioTrack toAudioTrack(AudioTrackRenderer renderer) {
        // Converts only when nothing is cached and the raw field is set. A missing raw title
        // leaves title null, which the AudioTrack constructor then rejects.
        if (renderer.title == null && renderer.proto.title != null) {
            renderer.title = TextFormatter.toSpanned(renderer.proto.title);
        }
        Spanned title = renderer.title;
        if (renderer.artist == null && renderer.proto.artist != null) {
            renderer.artist = TextFormatter.toSpanned(renderer.proto.artist);
        }
        Spanned artist = renderer.artist;
        // Duration is passed through unconverted; a value of 0 or below makes the AudioTrack
        // constructor throw.
        int duration = renderer.proto.duration;
        if (renderer.audioUri == null && renderer.proto.audioSource != null
                && renderer.proto.audioSource.url != null) {
            renderer.audioUri = Uri.parse(renderer.proto.audioSource.url);
        }
        Uri audioUri = renderer.audioUri;
        // Only the first thumbnail is used. With no thumbnails, the album art Uri is null.
        Uri thumbnailUri = renderer.thumbnailDetails.hasThumbnails()
                ? ((Thumbnail) renderer.thumbnailDetails.thumbnails.get(0)).uri : null;
        if (renderer.subtitle == null && renderer.proto.subtitle != null) {
            renderer.subtitle = TextFormatter.toSpanned(renderer.proto.subtitle);
        }
        Spanned subtitle = renderer.subtitle;
        if (renderer.description == null && renderer.proto.description != null) {
            renderer.description = TextFormatter.toSpanned(renderer.proto.description);
        }
        Spanned description = renderer.description;
        return new AudioTrack(title, artist, duration, audioUri, thumbnailUri, subtitle, description);
    }

    public AudioTrackMapper(Context context, BrowseService service) {
        this.context = Checks.checkNotNull(context);
        this.service = Checks.checkNotNull(service);
    }
}
