package unnamed;

import java.util.List;

/**
 * What a player is asked to open: a list of video ids, the one to start with, where to start it
 * and whether to play it at once (else it is only cued).
 */
final class PlaybackRequest {
   final List<String> ids;
   final int index, startMs;
   final boolean play;

   PlaybackRequest(List<String> ids, int index, int startMs, boolean play) {
      this.ids = ids;
      this.index = index;
      this.startMs = startMs;
      this.play = play;
   }
}
