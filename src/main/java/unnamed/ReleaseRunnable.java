/*
 * Defers a release call on the host's player until the runnable runs.
 */
package unnamed;

final class ReleaseRunnable implements Runnable {
  private PlayerHost host;
   
  ReleaseRunnable(PlayerHost host) {
       this.host = host;
  }
  
  public final void run() {
      host.player.release();
   }
}
