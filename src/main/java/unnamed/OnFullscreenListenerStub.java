/*
 * Receives code 1 transactions and calls onFullscreenChanged, taking any nonzero int as true. The
 * last case is empty and falls out of the switch, so the code after the switch runs only for code
 * 1.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnFullscreenListenerStub extends Binder
  implements OnFullscreenListener
{
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code)
    {
    default:
      return super.onTransact(code, data, reply, flags);
    case INTERFACE_TRANSACTION:
      reply.writeString("com.nortavo.onlinepetclub.player.internal.IOnFullscreenListener");
      return true;
    case 1:
    }
    data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IOnFullscreenListener");
    onFullscreenChanged(data.readInt() != 0);
    reply.writeNoException();
    return true;
  }
}
