package unnamed;

/** Asks the rating endpoint to remove the rating of the video. */
public final class RemoveLikeRequest extends RatingRequest {
  RemoveLikeRequest() {
    super("removelike");
  }
}
