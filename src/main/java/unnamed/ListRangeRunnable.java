/*
 * Defers a setPlaylist call on the host's player; the list and both ints are captured now and
 * passed unchanged when run.
 */
package unnamed;

import java.util.List;

@SuppressWarnings("rawtypes")
final class ListRangeRunnable implements Runnable {
  private PlayerHost host;
   private List list;
   private int start;
   private int end;
   
   ListRangeRunnable(PlayerHost host, List list, int start, int end) {
      this.host = host;
      this.list = list;
      this.start = start;
      this.end = end;
   }
   
   public final void run() {
      host.player.setPlaylist(list, start, end);
   }
}
