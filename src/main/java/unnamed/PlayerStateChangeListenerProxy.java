/*
 * Turns each listener callback into one binder transaction through RemoteInterface.call, numbered
 * 1 to 6 in method order, with no reply value read back. Only onVideoChanged and onVideoLoaded
 * carry an argument, a single string.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Sends the player's events to a client's PlayerStateChangeListener, with PlayerStateChangeListenerStub's codes.
 */
final class PlayerStateChangeListenerProxy extends RemoteInterface implements PlayerStateChangeListener {
   /**
    * Written as the interface token of every call; the receiving side checks it against its own,
    * so both ends must change together.
    */
   private static final String DESCRIPTOR = "com.nortavo.onlinepetclub.player.internal.IPlayerStateChangeListener";

   PlayerStateChangeListenerProxy(IBinder remote) {
      super(remote);
   }

   @Override
   public void onPlayerReady() throws RemoteException {
      // Flags 0 make the call wait for the reply and rethrow any exception the remote side wrote
      // into it.
      call(DESCRIPTOR, 1, null);
   }

   @Override
   public void onVideoChanged(String value) throws RemoteException {
      call(DESCRIPTOR, 2, data -> data.writeString(value));
   }

   @Override
   public void onPlaying() throws RemoteException {
      call(DESCRIPTOR, 3, null);
   }

   @Override
   public void onPaused() throws RemoteException {
      call(DESCRIPTOR, 4, null);
   }

   @Override
   public void onBuffering() throws RemoteException {
      call(DESCRIPTOR, 5, null);
   }

   @Override
   public void onVideoLoaded(String value) throws RemoteException {
      call(DESCRIPTOR, 6, data -> data.writeString(value));
   }
}
