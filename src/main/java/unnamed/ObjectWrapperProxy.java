/*
 * Caller-side ObjectWrapper that only holds the remote binder and returns it from asBinder.
 */
package unnamed;

import android.os.IBinder;

final class ObjectWrapperProxy implements ObjectWrapper {
    private IBinder binder;

    ObjectWrapperProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
