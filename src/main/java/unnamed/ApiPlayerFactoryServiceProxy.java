/*
 * Client side of the player factory binder: create packs twelve client binders and a flag into a
 * parcel, sends transaction 1 through the wrapped remote binder, and turns the returned binder
 * back into a player interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class ApiPlayerFactoryServiceProxy implements ApiPlayerFactoryService
{
   /**
    * The remote end of the connection; every call goes through it, and asBinder hands it back
    * unchanged.
    */
   private IBinder remote;

   ApiPlayerFactoryServiceProxy(IBinder remote)
   {
     this.remote = remote;
   }

   public final IBinder asBinder()
   {
     return this.remote;
   }

   public final ApiPlayer create(ApiPlayerClient apiPlayerClient, PlayerUiClient playerUiClient, SurfaceHolderClient surfaceHolderClient, SurfaceTextureClient surfaceTextureClient, ApiMediaViewClient apiMediaViewClient, AdOverlayClient adOverlayClient, SurveyOverlayClient surveyOverlayClient, AnnotationOverlayClient annotationOverlayClient, ControlsOverlayClient controlsOverlayClient, LiveOverlayClient liveOverlayClient, SubtitlesOverlayClient subtitlesOverlayClient, ThumbnailOverlayClient thumbnailOverlayClient, boolean flag)
     throws RemoteException
   {
     Parcel data = Parcel.obtain();
     Parcel reply = Parcel.obtain();
     try {
       // The token lets the receiving stub's enforceInterface reject parcels meant for another
       // interface.
       data.writeInterfaceToken("com.google.android.apps.nortavo.api.service.jar.IApiPlayerFactoryService");
       // A null client is written as a null binder, which the stub reads back as null; the write
       // order here must match the stub's read order exactly.
       data.writeStrongBinder(apiPlayerClient != null ? apiPlayerClient.asBinder() : null);
       data.writeStrongBinder(playerUiClient != null ? playerUiClient.asBinder() : null);
       data.writeStrongBinder(surfaceHolderClient != null ? surfaceHolderClient.asBinder() : null);
       data.writeStrongBinder(surfaceTextureClient != null ? surfaceTextureClient.asBinder() : null);
       data.writeStrongBinder(apiMediaViewClient != null ? apiMediaViewClient.asBinder() : null);
       data.writeStrongBinder(adOverlayClient != null ? adOverlayClient.asBinder() : null);
       data.writeStrongBinder(surveyOverlayClient != null ? surveyOverlayClient.asBinder() : null);
       data.writeStrongBinder(annotationOverlayClient != null ? annotationOverlayClient.asBinder() : null);
       data.writeStrongBinder(controlsOverlayClient != null ? controlsOverlayClient.asBinder() : null);
       data.writeStrongBinder(liveOverlayClient != null ? liveOverlayClient.asBinder() : null);
       data.writeStrongBinder(subtitlesOverlayClient != null ? subtitlesOverlayClient.asBinder() : null);
       data.writeStrongBinder(thumbnailOverlayClient != null ? thumbnailOverlayClient.asBinder() : null);
       // The boolean travels as 1 for true and 0 for false.
       data.writeInt(flag ? 1 : 0);
       // Flags 0 makes the call synchronous, so the reply is filled in when transact returns.
       this.remote.transact(1, data, reply, 0);
       // Rethrows an exception the service wrote into the reply, before any result is read.
       reply.readException();
       return ApiPlayerStub.asInterface(reply.readStrongBinder());
     }
     finally
     {
       // Both parcels go back to the pool whether the call succeeds or throws.
       reply.recycle();
       data.recycle();
     }
   }
}
