/*
 * Decodes SurveyOverlayClient transactions and calls the matching abstract method of a subclass:
 * code 1 service, 2 show, 3 dismissable flag, 4 survey, 5 priority, 6 dismiss. Every case checks
 * the descriptor token before reading. Since no method returns a value, each replies with only the
 * no-exception header.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class SurveyOverlayClientStub
  extends Binder
  implements SurveyOverlayClient
{
  public SurveyOverlayClientStub()
  {
    attachInterface(this, "com.google.android.apps.nortavo.api.jar.client.ISurveyOverlayClient");
  }
  
  public IBinder asBinder()
  {
    return this;
  }
  
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean handled = true;
    switch (code)
    {
    case 1: 
    {
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurveyOverlayClient");
      IBinder binder = data.readStrongBinder();
      SurveyOverlayService service;
      if (binder == null)
      {
        service = null;
      }
      else
      {
        // A SurveyOverlayService in this process is used as is, and a remote binder is wrapped in
        // a SurveyOverlayServiceProxy.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.apps.nortavo.api.service.jar.ISurveyOverlayService");
        if ((localInterface != null) && ((localInterface instanceof SurveyOverlayService))) {
          service = (SurveyOverlayService)localInterface;
        } else {
          service = new SurveyOverlayServiceProxy(binder);
        }
      }
      setService(service);
      reply.writeNoException();
      break;
    }
    case 2: 
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurveyOverlayClient");
      show();
      reply.writeNoException();
      break;
    case 3: 
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurveyOverlayClient");
      // Any nonzero int is read as true.
      setDismissable(data.readInt() != 0);
      reply.writeNoException();
      break;
    case 4: 
    {
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurveyOverlayClient");
      // Fields are read as the question string, the answer list, and then the multiple flag. The
      // sender must write them in that order, or each read takes the wrong bytes.
      String question = data.readString();
      // A list sent as null (length -1) comes back as null, so showSurvey may get null answers.
      ArrayList<String> answers = data.createStringArrayList();
      showSurvey(question, answers, data.readInt() != 0);
      reply.writeNoException();
      break;
    }
    case 5: 
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurveyOverlayClient");
      setPriority(data.readInt());
      reply.writeNoException();
      break;
    case 6: 
      data.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurveyOverlayClient");
      dismiss();
      reply.writeNoException();
      break;
    case INTERFACE_TRANSACTION: 
      // interface transaction: report the descriptor
      reply.writeString("com.google.android.apps.nortavo.api.jar.client.ISurveyOverlayClient");
      break;
    default: 
      // Unrecognised codes go to Binder's own handler, which returns false for codes it does not
      // handle.
      handled = super.onTransact(code, data, reply, flags);
      break;
    }
    return handled;
  }
}
