/*
 * Declares one Binder call that hands a SurfaceTextureService to the other side.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface SurfaceTextureClient
  extends IInterface
{
  public abstract void setTexture(SurfaceTextureService texture)
    throws RemoteException;
}
