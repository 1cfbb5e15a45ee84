/*
 * Receiver owned by HeadsetPlugMonitor that passes headset plug changes on to the monitor's
 * listener.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class HeadsetPlugReceiver extends BroadcastReceiver
{
    private HeadsetPlugMonitor monitor;

    HeadsetPlugReceiver(HeadsetPlugMonitor monitor)
    {
        this.monitor = monitor;
    }

    // BroadcastReceiver implementation
    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // The sticky broadcast delivered right at registration repeats the current state rather
        // than reporting a change, so it is skipped.
        if(!intent.getAction().equals(Intent.ACTION_HEADSET_PLUG) || isInitialStickyBroadcast())
            return;
        if(intent.hasExtra("state"))
        {
            // Android sets "state" to 1 when plugged in and 0 when unplugged; the default is never
            // used because hasExtra was checked first.
            boolean pluggedIn = intent.getIntExtra("state", 1) == 1;
            monitor.listener.onHeadsetPlugChanged(pluggedIn);
        }
    }
}
