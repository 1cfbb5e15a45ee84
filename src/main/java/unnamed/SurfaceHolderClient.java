/*
 * Declares the surface-holder calls exchanged over Binder. Two queries return data (validity and a
 * bounds Rect), and six commands pass state or a SurfaceHolderService to the other side.
 */
package unnamed;

import android.graphics.Rect;
import android.os.IInterface;
import android.os.RemoteException;

public interface SurfaceHolderClient
  extends IInterface
{
  /**
   * May return null; the proxy and the stub carry a presence flag for that case.
   */
  public abstract Rect getBounds()
    throws RemoteException;
  
  public abstract boolean isValid()
    throws RemoteException;
  
  public abstract void release()
    throws RemoteException;
  
  public abstract void setFormat(int format)
    throws RemoteException;
  
  public abstract void setHolder(SurfaceHolderService holder)
    throws RemoteException;
  
  public abstract void setOrientation(int orientation)
    throws RemoteException;
  
  public abstract void setSize(int width, int height)
    throws RemoteException;
  
  public abstract void setVisible(boolean visible)
    throws RemoteException;
}
