/*
 * Defers the two-argument loadVideo on the host's player, with the string and int captured when
 * the runnable is built.
 */
package unnamed;

final class StringIntRunnable implements Runnable {
  private PlayerHost host;
  private String receiver;
  private int verb;
  
  StringIntRunnable(PlayerHost host, String receiver, int verb) {
     this.host = host;
     this.receiver = receiver;
     this.verb = verb;
  }
  
  public final void run() {
      host.player.loadVideo(receiver, verb);
   }
}
