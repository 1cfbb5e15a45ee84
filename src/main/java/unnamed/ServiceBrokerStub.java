/*
 * Receives connect transactions with code 1, rebuilds the callbacks object and the remaining
 * arguments from the parcel, and calls connect. The constructor registers this object under the
 * broker descriptor, so same-process callers can use it directly.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceBrokerStub extends Binder
  implements ServiceBroker
{
  public ServiceBrokerStub()
  {
    attachInterface(this, "com.nortavo.onlinepetclub.player.internal.IServiceBroker");
  }

  @Override
  public IBinder asBinder()
  {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code)
    {
    default:
      return super.onTransact(code, data, reply, flags);
    case INTERFACE_TRANSACTION:
      reply.writeString("com.nortavo.onlinepetclub.player.internal.IServiceBroker");
      return true;
    case 1:
    }
    data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IServiceBroker");
    // A null binder yields null callbacks. Otherwise the local object is used when it is
    // registered in this process under the callbacks descriptor, and a proxy around the binder is
    // built when it is not.
    IBinder binder = data.readStrongBinder();
    ConnectionCallbacks callbacks;
    if (binder == null)
    {
      callbacks = null;
    }
    else
    {
      IInterface callbacksInterface = binder.queryLocalInterface("com.nortavo.onlinepetclub.player.internal.IConnectionCallbacks");
      if ((callbacksInterface == null) || (!(callbacksInterface instanceof ConnectionCallbacks)))
        callbacks = new ConnectionCallbacksProxy(binder);
      else
        callbacks = (ConnectionCallbacks)callbacksInterface;
    }
    // These four reads must follow the binder in this order: version, package name, then the two
    // further strings.
    int version = data.readInt();
    String packageName = data.readString();
    String second = data.readString();
    String third = data.readString();
    // the optional bundle is read but not passed on
    if (data.readInt() != 0)
      Bundle.CREATOR.createFromParcel(data);
    connect(callbacks, version, packageName, second, third);
    reply.writeNoException();
    return true;
  }
}
