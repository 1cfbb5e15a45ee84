/*
 * Defers a resume call on the host's player until the runnable runs.
 */
package unnamed;

final class ResumeRunnable implements Runnable {
   private PlayerHost host;
   
   ResumeRunnable(PlayerHost host) {
      this.host = host;
   }
   
   public final void run() {
      host.player.resume();
   }
}
