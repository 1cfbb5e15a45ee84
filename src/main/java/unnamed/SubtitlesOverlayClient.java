/*
 * Declares the subtitle overlay calls that cross a Binder connection. Each method may throw
 * RemoteException when the call cannot be delivered or the remote side fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface SubtitlesOverlayClient
  extends IInterface
{
  public abstract void hide()
    throws RemoteException;
  
  public abstract void setOpacity(float opacity)
    throws RemoteException;
  
  public abstract void setSubtitle(SubtitleEntry entry)
    throws RemoteException;
  
  public abstract void setSubtitles(List<SubtitleItem> items)
    throws RemoteException;
  
  public abstract void show()
    throws RemoteException;
}
