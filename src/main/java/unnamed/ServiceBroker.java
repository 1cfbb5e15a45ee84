/*
 * Contract for a connect request carrying a callbacks object, an int version and three strings.
 */
package unnamed;

import android.os.IInterface;

public abstract interface ServiceBroker extends IInterface
{
  public abstract void connect(ConnectionCallbacks callbacks, int version, String packageName, String second, String third);
}
