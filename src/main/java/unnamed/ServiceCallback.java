package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Answer to a client: a ServiceStatus name and, on success, the binder it asked for.
 */
public interface ServiceCallback extends IInterface {
   void onStatus(String status, IBinder service) throws RemoteException;
}
