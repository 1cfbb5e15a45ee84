/*
 * Defers the three-argument loadVideo on the host's player, passing the captured string and both
 * ints in order when run.
 */
package unnamed;

final class ResetStringRunnable implements Runnable {
  private PlayerHost host;
  private String receiver;
  private int verb;
  private int noun;
   
  ResetStringRunnable(PlayerHost host, String receiver, int verb, int noun){
      this.host = host;
      this.receiver = receiver;
      this.verb = verb;
      this.noun = noun;
  }
  
  public final void run() {
     host.player.loadVideo(receiver, verb, noun);
  }
}
