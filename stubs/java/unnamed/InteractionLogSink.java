package unnamed;

import android.util.Log;

/**
 * Stand-in for the interaction-logging service: writes each info-card impression and click to the
 * log, tag "Interaction", with the video and the teaser's text.
 */
public final class InteractionLogSink implements InteractionLogger {
  @Override
  public void logImpression(InteractionContext context, InfoCardTeaser teaser, Object extra) {
    Log.i("Interaction", "impression video=" + context.videoId + " teaser=" + teaser.proto.text);
  }

  @Override
  public void logClick(InteractionContext context, InfoCardTeaser teaser, Object extra) {
    Log.i("Interaction", "click video=" + context.videoId + " teaser=" + teaser.proto.text);
  }
}
