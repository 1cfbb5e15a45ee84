/*
 * Binder interface with no methods of its own; the stub and proxy implement it.
 */
package unnamed;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {}
