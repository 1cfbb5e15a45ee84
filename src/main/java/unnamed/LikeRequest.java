package unnamed;

/** Asks the rating endpoint to like the video. */
public final class LikeRequest extends RatingRequest {
  LikeRequest() {
    super("like");
  }
}
