/*
 * Server side of the annotation overlay binder interface: each transaction code from 1 to 6 checks
 * the descriptor token, calls one abstract method (detachService, show, setVisible, hide, pause,
 * resume) and writes an empty success reply, while unknown codes go to Binder's base handling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AnnotationOverlayServiceStub extends Binder implements AnnotationOverlayService {
   public AnnotationOverlayServiceStub() {
     attachInterface(this, "com.google.android.apps.nortavo.api.service.jar.IAnnotationOverlayService");
   }

   public IBinder asBinder()
   {
     return this;
   }

   public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
     throws RemoteException
   {
     switch (code) {
     default:
       return super.onTransact(code, data, reply, flags);
     // Answers with the descriptor, with no interface check.
     case IBinder.INTERFACE_TRANSACTION:
       reply.writeString("com.google.android.apps.nortavo.api.service.jar.IAnnotationOverlayService");
       return true;
     case 1:
       // A parcel whose token is not this descriptor is rejected here, before the method runs.
       data.enforceInterface("com.google.android.apps.nortavo.api.service.jar.IAnnotationOverlayService");
       detachService();
       reply.writeNoException();
       return true;
     case 2:
       data.enforceInterface("com.google.android.apps.nortavo.api.service.jar.IAnnotationOverlayService");
       show();
       reply.writeNoException();
       return true;
     case 3:
       data.enforceInterface("com.google.android.apps.nortavo.api.service.jar.IAnnotationOverlayService");
       // The visibility flag travels as an int; any nonzero value, such as 1 or -1, means true,
       // and only 0 means false.
       setVisible(data.readInt() != 0);
       reply.writeNoException();
       return true;
     case 4:
       data.enforceInterface("com.google.android.apps.nortavo.api.service.jar.IAnnotationOverlayService");
       hide();
       reply.writeNoException();
       return true;
     case 5:
       data.enforceInterface("com.google.android.apps.nortavo.api.service.jar.IAnnotationOverlayService");
       pause();
       reply.writeNoException();
       return true;
     // Case 6 has no statements, so it leaves the switch; every other label returns first, which
     // makes the block below reachable only for code 6.
     case 6:
     }
     data.enforceInterface("com.google.android.apps.nortavo.api.service.jar.IAnnotationOverlayService");
     resume();
     reply.writeNoException();
     return true;
   }
 }
