package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Sends setService (code 1, the service binder) to the client's overlay.
 */
final class AdOverlayClientProxy extends RemoteInterface implements AdOverlayClient {
   AdOverlayClientProxy(IBinder remote) {
      super(remote);
   }

   @Override
   public void setService(AdOverlayService service) throws RemoteException {
      call("com.google.android.apps.nortavo.api.jar.client.IAdOverlayClient", 1, data -> data.writeStrongBinder(binder(service)));
   }
}
