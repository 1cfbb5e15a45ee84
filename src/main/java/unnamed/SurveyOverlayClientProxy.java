/*
 * Turns each survey-overlay call into a binder transaction on the remote client. Every method
 * hands RemoteInterface.call the interface token, its own transaction code from 1 to 6, and a
 * lambda that writes the arguments, or null when the call has none. These codes and the argument
 * order are the contract with SurveyOverlayClientStub, so both sides must change together.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

/**
 * Sends the survey calls to the client's survey overlay, with SurveyOverlayClientStub's codes.
 */
final class SurveyOverlayClientProxy extends RemoteInterface implements SurveyOverlayClient {
   private static final String DESCRIPTOR = "com.google.android.apps.nortavo.api.jar.client.ISurveyOverlayClient";

   SurveyOverlayClientProxy(IBinder remote) {
      super(remote);
   }

   @Override
   public void setService(SurveyOverlayService service) throws RemoteException {
      call(DESCRIPTOR, 1, data -> data.writeStrongBinder(binder(service)));
   }

   @Override
   public void show() throws RemoteException {
      call(DESCRIPTOR, 2, null);
   }

   @Override
   public void setDismissable(boolean dismissable) throws RemoteException {
      call(DESCRIPTOR, 3, data -> data.writeInt(dismissable ? 1 : 0));
   }

   @Override
   public void showSurvey(String question, List<String> answers, boolean multiple) throws RemoteException {
      // The question goes first, then the answer list, then the multiple flag as 1 or 0. The
      // receiver must read them in this same order.
      call(DESCRIPTOR, 4, data -> {
         data.writeString(question);
         data.writeStringList(answers);
         data.writeInt(multiple ? 1 : 0);
      });
   }

   @Override
   public void setPriority(int priority) throws RemoteException {
      call(DESCRIPTOR, 5, data -> data.writeInt(priority));
   }

   @Override
   public void dismiss() throws RemoteException {
      call(DESCRIPTOR, 6, null);
   }
}
