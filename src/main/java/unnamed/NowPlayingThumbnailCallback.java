/*
 * Turns a fetched thumbnail into a centred square scaled to the notification's thumbnail size, and
 * attaches it only if that video is still current.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class NowPlayingThumbnailCallback implements ImageRequestCallback {
    private NowPlayingNotification notificationController;
    private String videoId;

    public NowPlayingThumbnailCallback(NowPlayingNotification notificationController, String videoId) {
        this.notificationController = notificationController;
        this.videoId = videoId;
    }

    @Override
	public final void onFailure(Object imageRequest, Exception exception) {
	}

	@Override
	public final void onSuccess(Object imageRequest, Object bitmap) {
		Bitmap inputBitmap = (Bitmap) bitmap;
        int height = inputBitmap.getHeight();
        int width = inputBitmap.getWidth();
		// Example: a 320x180 image with a crop fraction of 2.0 gives cropSize 160 and offsets x
		// 80, y 10; with a thumbnail size of 96 the scale is 0.6, yielding a 96x96 bitmap.
		int cropSize = (int) ((float) width / notificationController.resources.getFraction(R.fraction.now_playing_thumbnail_crop, 1, 1));
        float scale = (float)notificationController.getThumbnailSize() / (float)cropSize;
		Matrix m = new Matrix();
		m.setScale(scale, scale, 0.0F, 0.0F);

		Bitmap bmp = Bitmap.createBitmap(inputBitmap, (width - cropSize) / 2, (height - cropSize) / 2, cropSize, cropSize, m, false);

		// Results for a video that is no longer pending, or arriving after dismiss, are dropped.
		if (videoId.equals(notificationController.pendingVideoId) && notificationController.visible) {
			notificationController.loadedVideoId = videoId;
			if (notificationController.expandedView != null) {
				notificationController.expandedView.thumbnail = bmp;
				notificationController.notificationManager.notify(1005, notificationController.expandedView.build());
			}
		}
	}
}
