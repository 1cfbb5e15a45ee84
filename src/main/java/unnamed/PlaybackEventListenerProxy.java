/*
 * Marshals each PlaybackEventListener call into a binder transaction on the remote object, one
 * code per method from 1 to 5. Only the loading flag and the position carry arguments; the other
 * calls send none.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Sends the player's events to a client's PlaybackEventListener, with PlaybackEventListenerStub's codes.
 */
final class PlaybackEventListenerProxy extends RemoteInterface implements PlaybackEventListener {
   private static final String DESCRIPTOR = "com.nortavo.onlinepetclub.player.internal.IPlaybackEventListener";

   PlaybackEventListenerProxy(IBinder remote) {
      super(remote);
   }

   @Override
   public void onPlay() throws RemoteException {
      call(DESCRIPTOR, 1, null);
   }

   @Override
   public void onPause() throws RemoteException {
      call(DESCRIPTOR, 2, null);
   }

   @Override
   public void onEnd() throws RemoteException {
      call(DESCRIPTOR, 3, null);
   }

   @Override
   public void onLoadingChanged(boolean loading) throws RemoteException {
      // The boolean goes as an int: 1 while loading, 0 otherwise.
      call(DESCRIPTOR, 4, data -> data.writeInt(loading ? 1 : 0));
   }

   @Override
   public void onPositionChanged(int position) throws RemoteException {
      call(DESCRIPTOR, 5, data -> data.writeInt(position));
   }
}
