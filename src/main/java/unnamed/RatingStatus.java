package unnamed;

/** A like or dislike status: 1 rated, 3 pressed. */
public class RatingStatus {
  public int state;
}
