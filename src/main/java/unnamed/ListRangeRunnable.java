package unnamed;

import java.util.List;

/**
 * The same raw List reference is handed to setPlaylist; the suppression covers raw types.
 */
@SuppressWarnings("rawtypes")
final class ListRangeRunnable implements Runnable {
  private PlayerHost host;
   private List receiver;
   private int verb;
   private int noun;
   
   ListRangeRunnable(PlayerHost host, List receiver, int verb, int noun) {
      this.host = host;
      this.receiver = receiver;
      this.verb = verb;
      this.noun = noun;
   }
   
   /**
    * Changes made to the list before this runs are seen by setPlaylist.
    */
   public final void run() {
      host.player.setPlaylist(receiver, verb, noun);
   }
}
