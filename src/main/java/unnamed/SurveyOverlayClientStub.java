package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Receiving side of the survey overlay client interface. Any sender must use the codes and
 * argument order read here.
 */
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
  
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException
  {
    boolean bool1 = true;
    switch (paramInt1)
    {
    case 1: 
    {
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurveyOverlayClient");
      IBinder localIBinder = paramParcel1.readStrongBinder();
      SurveyOverlayService localSurveyOverlayService;
      if (localIBinder == null)
      {
        localSurveyOverlayService = null;
      }
      else
      {
        // A service from this process is used directly. A remote binder is wrapped in a proxy, and
        // a null binder passes null to setService.
        IInterface localIInterface = localIBinder.queryLocalInterface("com.google.android.apps.nortavo.api.service.jar.ISurveyOverlayService");
        if ((localIInterface != null) && ((localIInterface instanceof SurveyOverlayService))) {
          localSurveyOverlayService = (SurveyOverlayService)localIInterface;
        } else {
          localSurveyOverlayService = new SurveyOverlayServiceProxy(localIBinder);
        }
      }
      setService(localSurveyOverlayService);
      paramParcel2.writeNoException();
      break;
    }
    case 2: 
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurveyOverlayClient");
      show();
      paramParcel2.writeNoException();
      break;
    case 3: 
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurveyOverlayClient");
      setDismissable(paramParcel1.readInt() != 0);
      paramParcel2.writeNoException();
      break;
    case 4: 
    {
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurveyOverlayClient");
      // Arguments are read in a fixed order: a string, a string list, then a flag int. A sender
      // must write them in the same order.
      String str = paramParcel1.readString();
      // Returns null when the sender wrote a null list.
      ArrayList<String> localArrayList = paramParcel1.createStringArrayList();
      showSurvey(str, localArrayList, paramParcel1.readInt() != 0);
      paramParcel2.writeNoException();
      break;
    }
    case 5: 
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurveyOverlayClient");
      setPriority(paramParcel1.readInt());
      paramParcel2.writeNoException();
      break;
    case 6: 
      paramParcel1.enforceInterface("com.google.android.apps.nortavo.api.jar.client.ISurveyOverlayClient");
      dismiss();
      paramParcel2.writeNoException();
      break;
    case INTERFACE_TRANSACTION: 
      // interface transaction: report the descriptor
      paramParcel2.writeString("com.google.android.apps.nortavo.api.jar.client.ISurveyOverlayClient");
      break;
    default: 
      // Unknown codes fall through to Binder's default handling, which returns false.
      bool1 = super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
      break;
    }
    return bool1;
  }
}
