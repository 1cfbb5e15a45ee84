package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sending side shared by the proxies of this API: it holds the remote binder, and call() makes one
 * generated-style call (interface token, arguments, transact, readException) and hands the reply to
 * a reader before both parcels are recycled.
 */
abstract class RemoteInterface implements IInterface {
   interface Writer {
      void write(Parcel data);
   }

   interface Reader<T> {
      T read(Parcel reply);
   }

   final IBinder remote;

   RemoteInterface(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public IBinder asBinder() {
      return remote;
   }

   final <T> T call(String descriptor, int code, Writer arguments, Reader<T> result) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken(descriptor);
         if (arguments != null)
            arguments.write(data);
         remote.transact(code, data, reply, 0);
         reply.readException();
         return result != null ? result.read(reply) : null;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   final void call(String descriptor, int code, Writer arguments) throws RemoteException {
      call(descriptor, code, arguments, null);
   }

   static IBinder binder(IInterface value) {
      return value != null ? value.asBinder() : null;
   }
}
