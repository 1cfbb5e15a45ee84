package unnamed;

/** Asks the rating endpoint to dislike the video. */
public final class DislikeRequest extends RatingRequest {
  DislikeRequest() {
    super("dislike");
  }
}
