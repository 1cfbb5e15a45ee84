package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A reply of a thread, as the comments service sends it: {"id", "author", "text"}. */
public final class Comment {
  public final CommentThread thread;
  public final String id;
  public final String author;
  public final String text;

  public Comment(JSONObject json, CommentThread thread) throws JSONException {
    this.thread = thread;
    this.id = json.getString("id");
    this.author = json.getString("author");
    this.text = json.getString("text");
  }
}
