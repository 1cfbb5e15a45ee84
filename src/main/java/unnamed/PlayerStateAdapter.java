/*
 * Exposes the controller's media queue and its current index to player state listeners.
 */
package unnamed;

final class PlayerStateAdapter implements PlayerStateListener {
	private MdxPlaybackController controller;

	PlayerStateAdapter(MdxPlaybackController controller) {
		this.controller = controller;
	}

	@Override
	public final MediaQueue getQueue() {
		return controller.mediaQueue;
	}

	@Override
	public final int getPosition() {
		// Reading the position also persists the queue, so every call has that side effect.
		int position = controller.mediaQueue.getIndex();
		controller.mediaQueue.persist();
		return position;
	}

	@Override
	public final OverlayItem getCurrentItem() {
		return null;
	}
}
