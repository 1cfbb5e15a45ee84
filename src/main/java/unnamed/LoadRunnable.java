/*
 * Runs loadRequest on the host's player, then opens the condition so a thread blocked on it
 * continues; open is reached only after loadRequest returns normally.
 */
package unnamed;

import android.os.ConditionVariable;

final class LoadRunnable implements Runnable {
   private PlayerHost host;
   private PlaybackRequest req;
   private ConditionVariable lock;
   
   LoadRunnable(PlayerHost host, PlaybackRequest req, ConditionVariable lock) {
      this.host = host;
      this.req = req;
      this.lock = lock;
   }
   
   public final void run() {
      host.player.loadRequest(req);
      lock.open();
   }
}
