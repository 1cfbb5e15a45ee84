/*
 * Client-side stub for the remote player. Each ApiPlayer method writes its arguments into a Parcel
 * and transacts under ApiPlayerStub.DESCRIPTOR, so the codes and the write order must match what
 * ApiPlayerStub.onTransact reads. Only the first three calls decode a reply: isReady and
 * restoreState read an int as a boolean, and saveState reads a byte array.
 * ApiPlayerStub.asInterface builds this proxy when the binder is not local.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;

import java.util.List;

/**
 * Sending side of the player: codes 1 to 26 as ApiPlayerStub reads them.
 */
final class ApiPlayerProxy extends RemoteInterface implements ApiPlayer {
   ApiPlayerProxy(IBinder remote) {
      super(remote);
   }

   /**
    * Writes a presence flag, then the event only when it is non-null; the stub reads the flag
    * first and passes a null KeyEvent when it is 0.
    */
   private static void writeKeyEvent(Parcel data, KeyEvent event) {
      data.writeInt(event != null ? 1 : 0);
      if (event != null)
         event.writeToParcel(data, 0);
   }

   @Override
   public boolean isReady() throws RemoteException {
      // Any nonzero reply int means ready; the stub writes 1 or 0.
      return call(ApiPlayerStub.DESCRIPTOR, 1, null, reply -> reply.readInt() != 0);
   }

   @Override
   public boolean restoreState(byte[] state) throws RemoteException {
      // A null state array is sent as Parcel's null array; the result is true when the reply int
      // is nonzero.
      return call(ApiPlayerStub.DESCRIPTOR, 2, data -> data.writeByteArray(state), reply -> reply.readInt() != 0);
   }

   @Override
   public byte[] saveState() throws RemoteException {
      // createByteArray gives null if the stub wrote a null array.
      return call(ApiPlayerStub.DESCRIPTOR, 3, null, Parcel::createByteArray);
   }

   @Override
   public void stop() throws RemoteException {
      call(ApiPlayerStub.DESCRIPTOR, 4, null);
   }

   @Override
   public void pause() throws RemoteException {
      call(ApiPlayerStub.DESCRIPTOR, 5, null);
   }

   @Override
   public void resume() throws RemoteException {
      call(ApiPlayerStub.DESCRIPTOR, 6, null);
   }

   @Override
   public void next() throws RemoteException {
      call(ApiPlayerStub.DESCRIPTOR, 7, null);
   }

   @Override
   public void preload(String id, int start) throws RemoteException {
      // Id first, then start, matching the stub's readString and then readInt for code 8.
      call(ApiPlayerStub.DESCRIPTOR, 8, data -> {
         data.writeString(id);
         data.writeInt(start);
      });
   }

   @Override
   public void preloadRange(String ids, int index, int start) throws RemoteException {
      // Three values in order: the ids string, then index, then start; code 11 uses the same
      // layout.
      call(ApiPlayerStub.DESCRIPTOR, 9, data -> {
         data.writeString(ids);
         data.writeInt(index);
         data.writeInt(start);
      });
   }

   @Override
   public void loadVideo(String id, int start) throws RemoteException {
      call(ApiPlayerStub.DESCRIPTOR, 10, data -> {
         data.writeString(id);
         data.writeInt(start);
      });
   }

   @Override
   public void loadVideo(String ids, int index, int start) throws RemoteException {
      // Same layout as preloadRange, but code 11 makes the stub dispatch to the three-argument
      // loadVideo.
      call(ApiPlayerStub.DESCRIPTOR, 11, data -> {
         data.writeString(ids);
         data.writeInt(index);
         data.writeInt(start);
      });
   }

   @Override
   public void loadPlaylist(List ids, int index, int start) throws RemoteException {
      call(ApiPlayerStub.DESCRIPTOR, 12, data -> {
         // The raw List goes out with writeStringList and the stub rebuilds it with
         // createStringArrayList, so its elements must be strings.
         data.writeStringList(ids);
         data.writeInt(index);
         data.writeInt(start);
      });
   }

   @Override
   public void setVolume(int volume) throws RemoteException {
      call(ApiPlayerStub.DESCRIPTOR, 13, data -> data.writeInt(volume));
   }

   @Override
   public void mute() throws RemoteException {
      call(ApiPlayerStub.DESCRIPTOR, 14, null);
   }

   @Override
   public void unmute() throws RemoteException {
      call(ApiPlayerStub.DESCRIPTOR, 15, null);
   }

   @Override
   public void setReady(boolean ready) throws RemoteException {
      // Booleans travel as 1 or 0; the stub treats any nonzero int as true.
      call(ApiPlayerStub.DESCRIPTOR, 16, data -> data.writeInt(ready ? 1 : 0));
   }

   @Override
   public void setInteractive(boolean interactive) throws RemoteException {
      call(ApiPlayerStub.DESCRIPTOR, 17, data -> data.writeInt(interactive ? 1 : 0));
   }

   @Override
   public void setMuted(boolean muted) throws RemoteException {
      call(ApiPlayerStub.DESCRIPTOR, 18, data -> data.writeInt(muted ? 1 : 0));
   }

   @Override
   public void release() throws RemoteException {
      call(ApiPlayerStub.DESCRIPTOR, 19, null);
   }

   @Override
   public void setAutoplay(boolean autoplay) throws RemoteException {
      call(ApiPlayerStub.DESCRIPTOR, 20, data -> data.writeInt(autoplay ? 1 : 0));
   }

   @Override
   public void reset() throws RemoteException {
      call(ApiPlayerStub.DESCRIPTOR, 21, null);
   }

   @Override
   public void keyDown(int keyCode, KeyEvent event) throws RemoteException {
      // keyCode is written before the event flag, the order in which the stub reads them for code
      // 22.
      call(ApiPlayerStub.DESCRIPTOR, 22, data -> {
         data.writeInt(keyCode);
         writeKeyEvent(data, event);
      });
   }

   @Override
   public void keyUp(int keyCode, KeyEvent event) throws RemoteException {
      call(ApiPlayerStub.DESCRIPTOR, 23, data -> {
         data.writeInt(keyCode);
         writeKeyEvent(data, event);
      });
   }

   @Override
   public void setSpeed(int speed) throws RemoteException {
      call(ApiPlayerStub.DESCRIPTOR, 24, data -> data.writeInt(speed));
   }

   @Override
   public void setPlaylist(List ids, int index, int start) throws RemoteException {
      // Same layout as loadPlaylist, under code 25; only the code decides which stub method runs.
      call(ApiPlayerStub.DESCRIPTOR, 25, data -> {
         data.writeStringList(ids);
         data.writeInt(index);
         data.writeInt(start);
      });
   }

   @Override
   public void setLooping(boolean looping) throws RemoteException {
      // Code 26 is the highest; the stub passes any code above it to Binder's default handling.
      call(ApiPlayerStub.DESCRIPTOR, 26, data -> data.writeInt(looping ? 1 : 0));
   }
}
