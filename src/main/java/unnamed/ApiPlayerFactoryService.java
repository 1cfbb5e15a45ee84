/*
 * Declares one binder call that builds a player from twelve client callbacks and a flag and
 * returns the player interface; failures across the binder surface as RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface ApiPlayerFactoryService extends IInterface {
   public abstract ApiPlayer create(ApiPlayerClient apiPlayerClient, PlayerUiClient playerUiClient, SurfaceHolderClient surfaceHolderClient, SurfaceTextureClient surfaceTextureClient, ApiMediaViewClient apiMediaViewClient, AdOverlayClient adOverlayClient, SurveyOverlayClient surveyOverlayClient, AnnotationOverlayClient annotationOverlayClient, ControlsOverlayClient controlsOverlayClient, LiveOverlayClient liveOverlayClient, SubtitlesOverlayClient subtitlesOverlayClient, ThumbnailOverlayClient thumbnailOverlayClient, boolean flag) throws RemoteException;
}
