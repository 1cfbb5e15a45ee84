package unnamed;

/**
 * Logs the impressions and clicks of info-card teasers.
 */
public interface InteractionLogger {
  void logImpression(InteractionContext context, InfoCardTeaser teaser, Object extra);

  void logClick(InteractionContext context, InfoCardTeaser teaser, Object extra);
}
