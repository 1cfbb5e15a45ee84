/*
 * Registers itself in its constructor for connectivity change broadcasts on the given context. It
 * then posts each received Intent, unchanged, to the EventBus, whose handlers taking an Intent
 * receive it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * Posts each connectivity change broadcast to the event bus.
 */
final class EventForwarder extends BroadcastReceiver {
  private final EventBus bus;

  EventForwarder(Context context, EventBus bus) {
    this.bus = bus;
    context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    bus.post(intent);
  }
}
