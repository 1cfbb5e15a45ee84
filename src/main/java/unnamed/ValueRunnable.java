/*
 * Reads the host player's value into the shared reference, then opens the condition, so a waiter
 * released by it finds the value already set.
 */
package unnamed;

import android.os.ConditionVariable;

import java.util.concurrent.atomic.AtomicReference;

final class ValueRunnable implements Runnable {
  private PlayerHost host;
  private AtomicReference ref;
  private ConditionVariable lock;
   
  ValueRunnable(PlayerHost host, AtomicReference ref, ConditionVariable lock) {
     this.host = host;
     this.ref = ref;
     this.lock = lock;
  }
  
  public final void run() {
      ref.set(host.player.getValue());
      lock.open();
   }
}
