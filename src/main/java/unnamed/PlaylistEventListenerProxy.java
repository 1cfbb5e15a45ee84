/*
 * Turns each playlist callback into one argument-free binder transaction through
 * RemoteInterface.call, with codes 1, 2 and 3 for changed, ended and reset.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Sends the player's events to a client's PlaylistEventListener, with PlaylistEventListenerStub's codes.
 */
final class PlaylistEventListenerProxy extends RemoteInterface implements PlaylistEventListener {
   /**
    * Interface token sent first; the receiving side must expect the same string.
    */
   private static final String DESCRIPTOR = "com.nortavo.onlinepetclub.player.internal.IPlaylistEventListener";

   PlaylistEventListenerProxy(IBinder remote) {
      super(remote);
   }

   @Override
   public void onPlaylistChanged() throws RemoteException {
      call(DESCRIPTOR, 1, null);
   }

   @Override
   public void onPlaylistEnded() throws RemoteException {
      call(DESCRIPTOR, 2, null);
   }

   @Override
   public void onPlaylistReset() throws RemoteException {
      call(DESCRIPTOR, 3, null);
   }
}
