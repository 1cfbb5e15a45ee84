/*
 * Client-side proxy that sends the overlay service's binder to a remote annotation overlay client
 * in one transaction, reading no reply value.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Sends setService (code 1, the service binder) to the client's overlay.
 */
final class AnnotationOverlayClientProxy extends RemoteInterface implements AnnotationOverlayClient {
   AnnotationOverlayClientProxy(IBinder remote) {
      super(remote);
   }

   @Override
   public void setService(AnnotationOverlayService service) throws RemoteException {
      // Code 1 carries only the service binder, written as a strong binder.
      call("com.google.android.apps.nortavo.api.jar.client.IAnnotationOverlayClient", 1, data -> data.writeStrongBinder(binder(service)));
   }
}
