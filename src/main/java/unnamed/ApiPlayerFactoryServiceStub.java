/*
 * Server side of the player factory binder: asInterface chooses between a local object and a
 * proxy, and onTransact unpacks transaction 1 into twelve client callbacks plus a flag, calls the
 * abstract create and writes back the player's binder. Each client binder becomes a typed client
 * the same way asInterface works for this service: the local object when it lives in this process
 * and has the right type, otherwise a proxy wrapping the binder. The read order must match the
 * order ApiPlayerFactoryServiceProxy writes.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ApiPlayerFactoryServiceStub extends Binder implements
		ApiPlayerFactoryService {
	/**
	 * Attaching the descriptor is what lets asInterface, in this same process, find this object
	 * through queryLocalInterface.
	 */
	public ApiPlayerFactoryServiceStub() {
		attachInterface(this,
				"com.google.android.apps.nortavo.api.service.jar.IApiPlayerFactoryService");
	}

	/**
	 * Returns null for a null binder, the binder's own local implementation when it is in this
	 * process and implements the interface, and otherwise a new ApiPlayerFactoryServiceProxy that
	 * forwards each call as a transaction.
	 */
	public static ApiPlayerFactoryService asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface localInterface = binder.queryLocalInterface("com.google.android.apps.nortavo.api.service.jar.IApiPlayerFactoryService");
		// The instanceof test keeps a local object registered under the same descriptor but of
		// another type from being cast.
		if ((localInterface != null)
				&& ((localInterface instanceof ApiPlayerFactoryService))) {
			return (ApiPlayerFactoryService) localInterface;
		}
		return new ApiPlayerFactoryServiceProxy(binder);
	}

	/**
	 * The stub is its own binder, so it returns itself.
	 */
	public IBinder asBinder() {
		return this;
	}

	public boolean onTransact(int code, Parcel data,
			Parcel reply, int flags) throws RemoteException {
		// Each case that returns true tells Binder the code was handled and the reply is ready.
		switch (code) {
		default:
			// Codes other than 1 and the interface query go to Binder's base handling.
			return super.onTransact(code, data, reply,
					flags);
		// Answers with the descriptor, with no interface check.
		case IBinder.INTERFACE_TRANSACTION:
			reply
					.writeString("com.google.android.apps.nortavo.api.service.jar.IApiPlayerFactoryService");
			return true;
		case 1:
			// A parcel whose token is not this descriptor is rejected here, before any argument is
			// read.
			data
					.enforceInterface("com.google.android.apps.nortavo.api.service.jar.IApiPlayerFactoryService");
			// The first binder is the player client; a null binder yields a null client rather
			// than a proxy.
			IBinder apiPlayerClientBinder = data.readStrongBinder();
			ApiPlayerClient apiPlayerClient;
			if (apiPlayerClientBinder == null) {
				apiPlayerClient = null;
			} else {
				IInterface localInterface = apiPlayerClientBinder.queryLocalInterface("com.google.android.apps.nortavo.api.jar.client.IApiPlayerClient");
				// In the same process the local object is used directly; otherwise a proxy wraps
				// the binder so calls go back across the connection.
				apiPlayerClient = localInterface != null && localInterface instanceof ApiPlayerClient ? (ApiPlayerClient) localInterface : new ApiPlayerClientProxy(apiPlayerClientBinder);
			}
			// Second in order is the UI client, converted the same way under its own descriptor.
			IBinder playerUiClientBinder = data.readStrongBinder();
			PlayerUiClient playerUiClient;
			if (playerUiClientBinder == null) {
				playerUiClient = null;
			} else {
				IInterface localInterface = playerUiClientBinder.queryLocalInterface("com.google.android.apps.nortavo.api.jar.client.IPlayerUiClient");
				playerUiClient = localInterface != null && localInterface instanceof PlayerUiClient ? (PlayerUiClient) localInterface : new PlayerUiClientProxy(playerUiClientBinder);
			}
			// Reads continue in the proxy's write order; swapping two reads would hand one
			// client's binder to another client's proxy.
			IBinder surfaceHolderClientBinder = data.readStrongBinder();
			SurfaceHolderClient surfaceHolderClient;
			if (surfaceHolderClientBinder == null) {
				surfaceHolderClient = null;
			} else {
				IInterface localInterface = surfaceHolderClientBinder.queryLocalInterface("com.google.android.apps.nortavo.api.jar.client.ISurfaceHolderClient");
				surfaceHolderClient = localInterface != null && localInterface instanceof SurfaceHolderClient ? (SurfaceHolderClient) localInterface : new SurfaceHolderClientProxy(surfaceHolderClientBinder);
			}
			IBinder surfaceTextureClientBinder = data.readStrongBinder();
			SurfaceTextureClient surfaceTextureClient;
			if (surfaceTextureClientBinder == null) {
				surfaceTextureClient = null;
			} else {
				IInterface localInterface = surfaceTextureClientBinder.queryLocalInterface("com.google.android.apps.nortavo.api.jar.client.ISurfaceTextureClient");
				surfaceTextureClient = localInterface != null && localInterface instanceof SurfaceTextureClient ? (SurfaceTextureClient) localInterface : new SurfaceTextureClientProxy(surfaceTextureClientBinder);
			}
			IBinder apiMediaViewClientBinder = data.readStrongBinder();
			ApiMediaViewClient apiMediaViewClient;
			if (apiMediaViewClientBinder == null) {
				apiMediaViewClient = null;
			} else {
				IInterface localInterface = apiMediaViewClientBinder.queryLocalInterface("com.google.android.apps.nortavo.api.jar.client.IApiMediaViewClient");
				apiMediaViewClient = localInterface != null && localInterface instanceof ApiMediaViewClient ? (ApiMediaViewClient) localInterface : new ApiMediaViewClientProxy(apiMediaViewClientBinder);
			}
			// The overlay clients from here on follow the same null, local or proxy choice, each
			// under its own descriptor string.
			IBinder adOverlayClientBinder = data.readStrongBinder();
			AdOverlayClient adOverlayClient;
			if (adOverlayClientBinder == null) {
				adOverlayClient = null;
			} else {
				IInterface localInterface = adOverlayClientBinder.queryLocalInterface("com.google.android.apps.nortavo.api.jar.client.IAdOverlayClient");
				adOverlayClient = localInterface != null && localInterface instanceof AdOverlayClient ? (AdOverlayClient) localInterface : new AdOverlayClientProxy(adOverlayClientBinder);
			}
			IBinder surveyOverlayClientBinder = data.readStrongBinder();
			SurveyOverlayClient surveyOverlayClient;
			if (surveyOverlayClientBinder == null) {
				surveyOverlayClient = null;
			} else {
				IInterface localInterface = surveyOverlayClientBinder.queryLocalInterface("com.google.android.apps.nortavo.api.jar.client.ISurveyOverlayClient");
				surveyOverlayClient = localInterface != null && localInterface instanceof SurveyOverlayClient ? (SurveyOverlayClient) localInterface : new SurveyOverlayClientProxy(surveyOverlayClientBinder);
			}
			IBinder annotationOverlayClientBinder = data.readStrongBinder();
			AnnotationOverlayClient annotationOverlayClient;
			if (annotationOverlayClientBinder == null) {
				annotationOverlayClient = null;
			} else {
				IInterface localInterface = annotationOverlayClientBinder.queryLocalInterface("com.google.android.apps.nortavo.api.jar.client.IAnnotationOverlayClient");
				annotationOverlayClient = localInterface != null && localInterface instanceof AnnotationOverlayClient ? (AnnotationOverlayClient) localInterface : new AnnotationOverlayClientProxy(annotationOverlayClientBinder);
			}
			IBinder controlsOverlayClientBinder = data.readStrongBinder();
			ControlsOverlayClient controlsOverlayClient;
			if (controlsOverlayClientBinder == null) {
				controlsOverlayClient = null;
			} else {
				IInterface localInterface = controlsOverlayClientBinder.queryLocalInterface("com.google.android.apps.nortavo.api.jar.client.IControlsOverlayClient");
				controlsOverlayClient = localInterface != null && localInterface instanceof ControlsOverlayClient ? (ControlsOverlayClient) localInterface : new ControlsOverlayClientProxy(controlsOverlayClientBinder);
			}
			IBinder liveOverlayClientBinder = data.readStrongBinder();
			LiveOverlayClient liveOverlayClient;
			if (liveOverlayClientBinder == null) {
				liveOverlayClient = null;
			} else {
				IInterface localInterface = liveOverlayClientBinder.queryLocalInterface("com.google.android.apps.nortavo.api.jar.client.ILiveOverlayClient");
				liveOverlayClient = localInterface != null && localInterface instanceof LiveOverlayClient ? (LiveOverlayClient) localInterface : new LiveOverlayClientProxy(liveOverlayClientBinder);
			}
			IBinder subtitlesOverlayClientBinder = data.readStrongBinder();
			SubtitlesOverlayClient subtitlesOverlayClient;
			if (subtitlesOverlayClientBinder == null) {
				subtitlesOverlayClient = null;
			} else {
				IInterface localInterface = subtitlesOverlayClientBinder.queryLocalInterface("com.google.android.apps.nortavo.api.jar.client.ISubtitlesOverlayClient");
				subtitlesOverlayClient = localInterface != null && localInterface instanceof SubtitlesOverlayClient ? (SubtitlesOverlayClient) localInterface : new SubtitlesOverlayClientProxy(subtitlesOverlayClientBinder);
			}
			IBinder thumbnailOverlayClientBinder = data.readStrongBinder();
			ThumbnailOverlayClient thumbnailOverlayClient;
			if (thumbnailOverlayClientBinder == null) {
				thumbnailOverlayClient = null;
			} else {
				IInterface localInterface = thumbnailOverlayClientBinder.queryLocalInterface("com.google.android.apps.nortavo.api.jar.client.IThumbnailOverlayClient");
				thumbnailOverlayClient = localInterface != null && localInterface instanceof ThumbnailOverlayClient ? (ThumbnailOverlayClient) localInterface : new ThumbnailOverlayClientProxy(thumbnailOverlayClientBinder);
			}
			// The flag is read last, after all twelve binders; any nonzero int counts as true, so
			// the proxy's 1 gives true and its 0 gives false.
			ApiPlayer apiPlayer = create(apiPlayerClient, playerUiClient, surfaceHolderClient, surfaceTextureClient, apiMediaViewClient, adOverlayClient, surveyOverlayClient, annotationOverlayClient, controlsOverlayClient, liveOverlayClient, subtitlesOverlayClient, thumbnailOverlayClient, data.readInt() != 0);
			// The success marker must come before the result, since the proxy calls readException
			// before readStrongBinder.
			reply.writeNoException();
			// A null player is sent as a null binder, so the caller receives a null binder to
			// convert.
			reply.writeStrongBinder(apiPlayer != null ? apiPlayer.asBinder() : null);
			return true;
		}
	}
}
