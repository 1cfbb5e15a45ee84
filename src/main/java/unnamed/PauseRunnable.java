/*
 * Defers a pause call on the host's player until the runnable runs.
 */
package unnamed;

final class PauseRunnable implements Runnable {
   private PlayerHost host;
   
   PauseRunnable(PlayerHost host) {
      this.host = host;
   }
   
   public final void run() {
      host.player.pause();
   }
}
