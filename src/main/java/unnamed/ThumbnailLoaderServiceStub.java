/*
 * Receiving half of a Binder interface. onTransact checks each call's interface token, unpacks the
 * arguments and maps codes 1 to 6 onto loadVideo, seekVideo, play, pause, stop and release. This
 * abstract class does not implement those six methods.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ThumbnailLoaderServiceStub extends Binder implements PlaybackController {
    /**
     * Registering under the descriptor lets queryLocalInterface return this object directly to
     * callers in the same process.
     */
    public ThumbnailLoaderServiceStub() {
        attachInterface(this, "com.nortavo.onlinepetclub.player.internal.IThumbnailLoaderService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
        	case 1:
        		// enforceInterface throws a SecurityException if the parcel's interface token does
        		// not match this descriptor.
        		data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IThumbnailLoaderService");
        		loadVideo(data.readString());
        		// Writes the success header that the caller reads back; none of these calls
        		// returns a value.
        		reply.writeNoException();
        		return true;
        	case 2:
        		data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IThumbnailLoaderService");
        		// Arguments are read in the order the caller wrote them: the string first, then
        		// the int.
        		seekVideo(data.readString(), data.readInt());
        		reply.writeNoException();
        		return true;
        	case 3:
        		data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IThumbnailLoaderService");
        		play();
        		reply.writeNoException();
        		return true;
        	case 4:
        		data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IThumbnailLoaderService");
        		pause();
        		reply.writeNoException();
        		return true;
        	case 5:
        		data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IThumbnailLoaderService");
        		stop();
        		reply.writeNoException();
        		return true;
        	case 6:
        		data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IThumbnailLoaderService");
        		release();
        		reply.writeNoException();
        		return true;
        	// Answers the descriptor query without a token check, as Binder expects.
        	case INTERFACE_TRANSACTION:
        		reply.writeString("com.nortavo.onlinepetclub.player.internal.IThumbnailLoaderService");
        		return true;
        	default:
        		return super.onTransact(code, data, reply, flags);
        }
    }
}
