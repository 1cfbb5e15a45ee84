package unnamed;

/** Loads the next page of a thread's replies. */
public interface ThreadLoadListener {
  void onItemLoaded(CommentThread thread);
}
