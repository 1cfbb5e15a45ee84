package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface. The stub maps codes 1 to 6 to setService, show, setDismissable, showSurvey,
 * setPriority and dismiss, which is not declaration order.
 */
public interface SurveyOverlayClient
  extends IInterface
{
  public abstract void dismiss()
    throws RemoteException;
  
  public abstract void setDismissable(boolean paramBoolean)
    throws RemoteException;
  
  public abstract void setPriority(int paramInt)
    throws RemoteException;
  
  public abstract void setService(SurveyOverlayService paramSurveyOverlayService)
    throws RemoteException;
  
  public abstract void show()
    throws RemoteException;
  
  public abstract void showSurvey(String paramString, List<String> paramList, boolean paramBoolean)
    throws RemoteException;
}
