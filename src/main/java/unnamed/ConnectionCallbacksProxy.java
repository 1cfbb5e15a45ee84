/*
 * A client-side proxy that packs onStatus into transaction code 1 under DESCRIPTOR and sends it
 * through RemoteInterface.call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends onStatus (code 1: status string, service binder) to the client's callbacks.
 */
final class ConnectionCallbacksProxy extends RemoteInterface implements ConnectionCallbacks {
   static final String DESCRIPTOR = "com.nortavo.onlinepetclub.player.internal.IConnectionCallbacks";

   ConnectionCallbacksProxy(IBinder remote) {
      super(remote);
   }

   @Override
   public void onStatus(final String status, final IBinder service) throws RemoteException {
      // The status string is written before the binder, and the receiving side must read them in
      // that order.
      call(DESCRIPTOR, 1, data -> {
         data.writeString(status);
         data.writeStrongBinder(service);
      });
   }
}
