/*
 * Binder base for the wrapper interface. The constructor registers this object under the interface
 * descriptor. asInterface turns a received IBinder into an ObjectWrapper, and onTransact answers
 * nothing beyond the descriptor query.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ObjectWrapperStub extends Binder implements ObjectWrapper {
    public ObjectWrapperStub() {
        attachInterface(this, "com.nortavo.onlinepetclub.player.internal.dynamic.IObjectWrapper");
    }

    /**
     * Returns null for a null binder. A binder from the same process that was registered under
     * this descriptor comes back as the original object; any other binder is wrapped in an
     * ObjectWrapperProxy.
     */
    public static ObjectWrapper asInterface(IBinder binder) {
        ObjectWrapper objectWrapper = null;
        if (binder != null) {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.nortavo.onlinepetclub.player.internal.dynamic.IObjectWrapper");
            if (queryLocalInterface != null && (queryLocalInterface instanceof ObjectWrapper)) {
                objectWrapper = (ObjectWrapper) queryLocalInterface;
            } else {
                objectWrapper = new ObjectWrapperProxy(binder);
            }
        }
        return objectWrapper;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString("com.nortavo.onlinepetclub.player.internal.dynamic.IObjectWrapper");
                return true;
            default:
                // Other codes go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
