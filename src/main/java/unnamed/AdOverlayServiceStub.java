/*
 * Server side of the ad overlay binder interface: registers itself under a descriptor string, then
 * maps incoming transaction codes 1 to 4 onto show, hide, setSize and destroy, which a subclass
 * supplies.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdOverlayServiceStub extends Binder implements
		AdOverlayService {
	public AdOverlayServiceStub() {
		// Registering under the descriptor lets queryLocalInterface hand this object straight back
		// to callers in the same process.
		attachInterface(this,
				"com.google.android.apps.nortavo.api.service.jar.IAdOverlayService");
	}

	public IBinder asBinder() {
		return this;
	}

	public boolean onTransact(int code, Parcel data,
			Parcel reply, int flags) throws RemoteException {
		switch (code) {
		default:
			return super.onTransact(code, data, reply,
					flags);
		// Answers with the descriptor, with no interface check.
		case IBinder.INTERFACE_TRANSACTION:
			reply
					.writeString("com.google.android.apps.nortavo.api.service.jar.IAdOverlayService");
			return true;
		case 1:
			data
					.enforceInterface("com.google.android.apps.nortavo.api.service.jar.IAdOverlayService");
			show();
			reply.writeNoException();
			return true;
		case 2:
			data
					.enforceInterface("com.google.android.apps.nortavo.api.service.jar.IAdOverlayService");
			hide();
			reply.writeNoException();
			return true;
		case 3:
			data
					.enforceInterface("com.google.android.apps.nortavo.api.service.jar.IAdOverlayService");
			// Width is read before height, since Java evaluates arguments left to right, so the
			// sender must write them in that order.
			setSize(data.readInt(), data.readInt());
			reply.writeNoException();
			return true;
		case 4:
			data
					.enforceInterface("com.google.android.apps.nortavo.api.service.jar.IAdOverlayService");
			destroy();
			reply.writeNoException();
			return true;
		}
	}
}
