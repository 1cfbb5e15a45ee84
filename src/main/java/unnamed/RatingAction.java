package unnamed;

/**
 * A rating the user sends. buttonState is the side that is selected afterwards (0 like, 1
 * dislike, 2 none); primaryToastId is shown for items with a link url, secondaryToastId for the
 * others.
 */
public enum RatingAction {
  LIKE(0, R.string.rating_liked_item_toast, R.string.rating_liked_toast),
  DISLIKE(1, R.string.rating_disliked_item_toast, R.string.rating_disliked_toast),
  REMOVE_LIKE(2, R.string.rating_removed_item_toast, R.string.rating_removed_toast);

  public final int buttonState;
  public final int primaryToastId;
  public final int secondaryToastId;

  RatingAction(int buttonState, int primaryToastId, int secondaryToastId) {
    this.buttonState = buttonState;
    this.primaryToastId = primaryToastId;
    this.secondaryToastId = secondaryToastId;
  }
}
