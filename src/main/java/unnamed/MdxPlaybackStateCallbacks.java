package unnamed;

import android.content.Context;
import android.os.Handler;

/** Playback state callbacks of the MDX queue; nothing reads them yet. */
final class MdxPlaybackStateCallbacks implements PlaybackStateCallbacks {
    MdxPlaybackStateCallbacks(Context context, Handler handler, MediaQueue mediaQueue, fhj fhj) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onStateChanged(boolean playWhenReady) {
    }
}
