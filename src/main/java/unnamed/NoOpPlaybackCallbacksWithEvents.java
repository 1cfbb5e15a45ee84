/*
 * Playback event callbacks whose ready, error and event handlers all do nothing.
 */
package unnamed;

public final class NoOpPlaybackCallbacksWithEvents implements PlaybackEventCallbacks {

	@Override
	public final void onReady() {

	}

	@Override
	public final void onError() {

	}

	@Override
	public final void onEvent(PlaybackEvent event) {

	}
}
