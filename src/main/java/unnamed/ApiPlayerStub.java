/*
 * Server side of the player binder. asInterface hands callers the local object or an
 * ApiPlayerProxy, and onTransact unpacks each incoming Parcel and calls the matching abstract
 * ApiPlayer method. The interface token is checked before any argument is read. Codes 1 to 3 write
 * a result after the no-exception header, while all other codes fall through to one shared, empty
 * success reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;

/**
 * Receiving side of the player a client gets from the factory (IApiPlayerService). Codes 1 to 26
 * follow ApiPlayer's declaration order; ApiPlayerProxy sends the same. A list travels as a string
 * list, a KeyEvent after a presence flag.
 */
public abstract class ApiPlayerStub extends Binder implements ApiPlayer {
   static final String DESCRIPTOR = "com.google.android.apps.nortavo.api.service.jar.IApiPlayerService";

   public ApiPlayerStub() {
      // Registers this object under the descriptor so that queryLocalInterface in the same process
      // returns it instead of a proxy.
      attachInterface(this, DESCRIPTOR);
   }

   public static ApiPlayer asInterface(IBinder binder) {
      // A null binder gives a null player rather than a proxy.
      if (binder == null)
         return null;
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      // In the same process the local object is used directly; otherwise calls are marshalled
      // through a new proxy.
      return local instanceof ApiPlayer ? (ApiPlayer) local : new ApiPlayerProxy(binder);
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Interface queries are answered with the descriptor before any token check.
      if (code == INTERFACE_TRANSACTION) {
         reply.writeString(DESCRIPTOR);
         return true;
      }
      // Codes outside 1 to 26 go to Binder's default handling, which is why the switch needs no
      // default case.
      if (code < 1 || code > 26)
         return super.onTransact(code, data, reply, flags);
      // Throws SecurityException if the caller's token differs, so no argument is ever read from a
      // foreign parcel.
      data.enforceInterface(DESCRIPTOR);
      switch (code) {
         case 1:
            boolean ready = isReady();
            // The exception header goes before the result, as Binder replies expect.
            reply.writeNoException();
            reply.writeInt(ready ? 1 : 0);
            return true;
         case 2:
            boolean restored = restoreState(data.createByteArray());
            reply.writeNoException();
            reply.writeInt(restored ? 1 : 0);
            return true;
         case 3:
            byte[] state = saveState();
            reply.writeNoException();
            reply.writeByteArray(state);
            return true;
         case 4:
            stop();
            break;
         case 5:
            pause();
            break;
         case 6:
            resume();
            break;
         case 7:
            next();
            break;
         case 8:
            preload(data.readString(), data.readInt());
            break;
         case 9:
            preloadRange(data.readString(), data.readInt(), data.readInt());
            break;
         case 10:
            loadVideo(data.readString(), data.readInt());
            break;
         case 11:
            loadVideo(data.readString(), data.readInt(), data.readInt());
            break;
         case 12:
            loadPlaylist(data.createStringArrayList(), data.readInt(), data.readInt());
            break;
         case 13:
            setVolume(data.readInt());
            break;
         case 14:
            mute();
            break;
         case 15:
            unmute();
            break;
         case 16:
            setReady(data.readInt() != 0);
            break;
         case 17:
            setInteractive(data.readInt() != 0);
            break;
         case 18:
            setMuted(data.readInt() != 0);
            break;
         case 19:
            release();
            break;
         case 20:
            setAutoplay(data.readInt() != 0);
            break;
         case 21:
            reset();
            break;
         case 22:
            // The int after keyCode is a presence flag: 0 gives a null event, and any other value
            // reads a KeyEvent from the parcel.
            keyDown(data.readInt(), data.readInt() != 0 ? KeyEvent.CREATOR.createFromParcel(data) : null);
            break;
         case 23:
            keyUp(data.readInt(), data.readInt() != 0 ? KeyEvent.CREATOR.createFromParcel(data) : null);
            break;
         case 24:
            setSpeed(data.readInt());
            break;
         case 25:
            setPlaylist(data.createStringArrayList(), data.readInt(), data.readInt());
            break;
         case 26:
            setLooping(data.readInt() != 0);
            break;
      }
      // Void calls share this empty success reply after their break.
      reply.writeNoException();
      return true;
   }
}
