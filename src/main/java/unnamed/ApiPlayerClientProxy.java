/*
 * Marshals each ApiPlayerClient call into a Parcel and sends it through RemoteInterface.call under
 * one interface descriptor. Calls with no arguments pass a null writer, so only the descriptor and
 * code go out. The other calls write their arguments in parameter order. None of these methods
 * returns a reply value.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Sends the player events to the client app, codes 1 to 19 in ApiPlayerClient's order.
 */
final class ApiPlayerClientProxy extends RemoteInterface implements ApiPlayerClient {
   /**
    * Interface token written with every transaction this proxy sends.
    */
   static final String DESCRIPTOR = "com.google.android.apps.nortavo.api.jar.client.IApiPlayerClient";

   ApiPlayerClientProxy(IBinder remote) {
      super(remote);
   }

   @Override
   public void play() throws RemoteException {
      // A null writer sends the descriptor and code with no arguments.
      call(DESCRIPTOR, 1, null);
   }

   @Override
   public void pause() throws RemoteException {
      call(DESCRIPTOR, 2, null);
   }

   @Override
   public void stop() throws RemoteException {
      call(DESCRIPTOR, 3, null);
   }

   @Override
   public void next() throws RemoteException {
      call(DESCRIPTOR, 4, null);
   }

   @Override
   public void init(String videoId, String title, int durationMs, int positionMs, boolean playing, boolean looping) throws RemoteException {
      // The receiver must read in this order: two strings, then four ints.
      call(DESCRIPTOR, 5, data -> {
         data.writeString(videoId);
         data.writeString(title);
         data.writeInt(durationMs);
         data.writeInt(positionMs);
         // Booleans go out as ints, 1 for true and 0 for false; for example playing=true and
         // looping=false write 1 and then 0.
         data.writeInt(playing ? 1 : 0);
         data.writeInt(looping ? 1 : 0);
      });
   }

   @Override
   public void release() throws RemoteException {
      call(DESCRIPTOR, 6, null);
   }

   @Override
   public void prepare() throws RemoteException {
      call(DESCRIPTOR, 7, null);
   }

   @Override
   public void reset() throws RemoteException {
      call(DESCRIPTOR, 8, null);
   }

   @Override
   public void loadVideo(String state) throws RemoteException {
      // A null state is written too, as Parcel's null string marker.
      call(DESCRIPTOR, 9, data -> data.writeString(state));
   }

   @Override
   public void setBounds(int width, int height) throws RemoteException {
      call(DESCRIPTOR, 10, data -> {
         data.writeInt(width);
         data.writeInt(height);
      });
   }

   @Override
   public void setVolume(int volume) throws RemoteException {
      call(DESCRIPTOR, 11, data -> data.writeInt(volume));
   }

   @Override
   public void mute() throws RemoteException {
      call(DESCRIPTOR, 12, null);
   }

   @Override
   public void setFullscreen(boolean fullscreen, int value) throws RemoteException {
      call(DESCRIPTOR, 13, data -> {
         // The flag is written first as 1 or 0, then the int, so the receiver reads them in that
         // order.
         data.writeInt(fullscreen ? 1 : 0);
         data.writeInt(value);
      });
   }

   @Override
   public void setSpeed(int speed) throws RemoteException {
      call(DESCRIPTOR, 14, data -> data.writeInt(speed));
   }

   @Override
   public void setLooping(boolean looping) throws RemoteException {
      call(DESCRIPTOR, 15, data -> data.writeInt(looping ? 1 : 0));
   }

   @Override
   public void unmute() throws RemoteException {
      call(DESCRIPTOR, 16, null);
   }

   @Override
   public void rewind() throws RemoteException {
      call(DESCRIPTOR, 17, null);
   }

   @Override
   public void resume() throws RemoteException {
      call(DESCRIPTOR, 18, null);
   }

   @Override
   public void setRange(int positionMs, int durationMs) throws RemoteException {
      call(DESCRIPTOR, 19, data -> {
         // Position precedes duration here, unlike init, which writes duration first.
         data.writeInt(positionMs);
         data.writeInt(durationMs);
      });
   }
}
