package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.nortavo.onlinepetclub.api.service.YouTubeService;

/**
 * The broker that getBinder hands out. connect(callbacks, version, package, …) answers SUCCESS with
 * the player factory only when the claimed package belongs to the calling app; otherwise
 * CALLER_NOT_ALLOWED, or SERVICE_DISABLED while the service is disabled, and no binder.
 */
final class PlayerBroker extends ServiceBrokerStub {
   private final YouTubeService service;
   private final YouTubeServiceStub owner;
   private final IBinder factory = new ApiPlayerFactoryServiceStub() {
      @Override
      public ApiPlayer create(ApiPlayerClient client, PlayerUiClient playerUi, SurfaceHolderClient surfaceHolder,
            SurfaceTextureClient surfaceTexture, ApiMediaViewClient mediaView, AdOverlayClient adOverlay,
            SurveyOverlayClient surveyOverlay, AnnotationOverlayClient annotationOverlay, ControlsOverlayClient controlsOverlay,
            LiveOverlayClient liveOverlay, SubtitlesOverlayClient subtitlesOverlay, ThumbnailOverlayClient thumbnailOverlay,
            boolean flag) throws RemoteException {
         return new RemotePlayer(service, client, playerUi, adOverlay, annotationOverlay);
      }
   };

   PlayerBroker(YouTubeService service, YouTubeServiceStub owner) {
      this.service = service;
      this.owner = owner;
   }

   @Override
   public void connect(ConnectionCallbacks callbacks, int version, String packageName, String second, String third) {
      if (!owner.enabled) {
         YouTubeService.notifyRemoved(callbacks, ServiceStatus.SERVICE_DISABLED);
      } else if (!YouTubeService.isCallingPackage(service, packageName)) {
         YouTubeService.notifyRemoved(callbacks, ServiceStatus.CALLER_NOT_ALLOWED);
      } else {
         try {
            callbacks.onStatus(ServiceStatus.SUCCESS.name(), factory);
         } catch (RemoteException e) {
         }
      }
   }
}
