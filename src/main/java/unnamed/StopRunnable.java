/*
 * Defers a stop call on the host's player until the runnable runs.
 */
package unnamed;

final class StopRunnable implements Runnable {
   private PlayerHost host;
   
   StopRunnable(PlayerHost host) {
      this.host = host;
   }
   
   public final void run() {
      host.player.stop();
   }
}
