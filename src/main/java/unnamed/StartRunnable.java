/*
 * Defers a start call on the host's player until the runnable runs.
 */
package unnamed;

final class StartRunnable implements Runnable {
   private PlayerHost host;

   StartRunnable(PlayerHost host) {
      this.host = host;
   }
   
   public final void run() {
      host.player.start();
   }
}
