/*
 * Declares the survey overlay calls made over Binder. They pass a SurveyOverlayService, show or
 * dismiss the overlay, set whether it can be dismissed and its priority, and show a question with
 * a list of answers.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface SurveyOverlayClient
  extends IInterface
{
  public abstract void dismiss()
    throws RemoteException;
  
  public abstract void setDismissable(boolean dismissable)
    throws RemoteException;
  
  public abstract void setPriority(int priority)
    throws RemoteException;
  
  public abstract void setService(SurveyOverlayService service)
    throws RemoteException;
  
  public abstract void show()
    throws RemoteException;
  
  public abstract void showSurvey(String question, List<String> answers, boolean multiple)
    throws RemoteException;
}
