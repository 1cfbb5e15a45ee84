/*
 * Defers preloadRange on the host's player; the string and both ints are captured at construction
 * and passed in the same order.
 */
package unnamed;

final class StringRangeRunnable implements Runnable {
   private PlayerHost host;
   private String receiver;
   private int verb;
   private int noun;
   
   StringRangeRunnable(PlayerHost host, String receiver, int verb, int noun) {
      this.host = host;
      this.receiver = receiver;
      this.verb = verb;
      this.noun = noun;
   }
   
   public final void run() {
      host.player.preloadRange(receiver, verb, noun);
   }
}
