package unnamed;

import android.app.Activity;
import android.widget.BaseAdapter;
import android.widget.Toast;

/**
 * The comments' owner on the watch page: the comments service, the adapter of the drawer's rows,
 * the loader of a thread's replies and the report and submit dialogs of a comment.
 */
public final class CommentsController {
  final Activity activity;
  final CommentService service;
  final BaseAdapter adapter;
  final ThreadLoadListener loadListener = new ItemLoadListener(this);

  public CommentsController(Activity activity, CommentService service, BaseAdapter adapter) {
    this.activity = activity;
    this.service = service;
    this.adapter = adapter;
  }

  /** The rows show what their threads now hold. */
  void refresh() {
    adapter.notifyDataSetChanged();
  }

  /** The report dialog (first) and the submit dialog of a comment. */
  CommentDialogs dialogsFor(String commentId) {
    return new CommentDialogs(this, commentId);
  }

  static void showToast(CommentsController controller, int message) {
    Toast.makeText(controller.activity, message, Toast.LENGTH_SHORT).show();
  }
}
