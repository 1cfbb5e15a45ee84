/*
 * Registers a receiver for headset plug broadcasts and forwards each plug change to a listener.
 * register and unregister are synchronized and guarded by the registered flag, so repeating either
 * call does nothing instead of registering twice.
 */
package unnamed;

import static unnamed.Checks.checkNotNull;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class HeadsetPlugMonitor
{
    private final IntentFilter filter;
    private final HeadsetPlugReceiver receiver;
    final HeadsetPlugListener listener;
    private final Context context;
    private boolean registered;
    
    public HeadsetPlugMonitor(Context context, HeadsetPlugListener listener)
    {
        filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        receiver = new HeadsetPlugReceiver(this);

        this.listener = checkNotNull(listener);
        this.context = checkNotNull(context);
    }

    public final synchronized void register()
    {
        if(!registered)
        {
            context.registerReceiver(receiver, filter);
            registered = true;
        }
    }

    public final synchronized void unregister()
    {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, which this flag check avoids.
        if(registered)
        {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }
}
