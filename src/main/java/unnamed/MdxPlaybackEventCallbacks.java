package unnamed;

import android.content.Context;
import android.os.Handler;

/** Playback event callbacks of the MDX session; nothing reads them yet. */
final class MdxPlaybackEventCallbacks implements PlaybackEventCallbacks {
    MdxPlaybackEventCallbacks(Context context, EventBus eventBus, Handler handler, MdxSessionManager sessionManager, RouteController routeController, bci bci, PlaybackLifecycle lifecycle) {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onEvent(PlaybackEvent event) {
    }
}
