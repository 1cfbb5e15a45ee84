/*
 * Binds a CommentThread to an inflated comment_item view and forwards its button clicks to the
 * CommentsController of the hosting WatchWhileActivity. bind stores the thread that onClick later
 * uses, so a click acts on whatever thread was bound last.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.ogyoutube.app.WatchWhileActivity;

/**
 * A comment thread's row: the comment, the replies loaded so far, a button that loads the next
 * page of replies while there are more, and the report and submit buttons. The watch page's
 * CommentsController does the work.
 */
public final class CommentItemHolder implements ViewHolder, View.OnClickListener {
  private final Activity activity;
  private final View view;
  private final TextView author;
  private final TextView text;
  private final TextView replies;
  private final TextView loadReplies;
  private CommentThread thread;

  CommentItemHolder(Activity activity) {
    this.activity = activity;
    // With a null root, the layout parameters declared on the layout's root element are not
    // applied.
    view = LayoutInflater.from(activity).inflate(R.layout.comment_item, null);
    author = (TextView) view.findViewById(R.id.comment_author);
    text = (TextView) view.findViewById(R.id.comment_text);
    replies = (TextView) view.findViewById(R.id.comment_replies);
    loadReplies = (TextView) view.findViewById(R.id.comment_load_replies);
    // One listener serves all three buttons; onClick tells them apart.
    loadReplies.setOnClickListener(this);
    view.findViewById(R.id.comment_report).setOnClickListener(this);
    view.findViewById(R.id.comment_submit).setOnClickListener(this);
  }

  @Override
  public View bind(RenderContext renderContext, Object model) {
    thread = (CommentThread) model;
    author.setText(thread.author);
    text.setText(thread.text);
    StringBuilder lines = new StringBuilder();
    for (Comment reply : (Iterable<Comment>) thread.replies) {
      // A newline goes before every reply but the first, so two replies give two lines with no
      // trailing break.
      lines.append(lines.length() == 0 ? "" : "\n").append(reply.author).append(": ").append(reply.text);
    }
    replies.setText(lines);
    ViewUtils.setVisible(replies, lines.length() > 0);
    // Loading is offered while a next-page token exists or fewer replies are loaded than
    // replyCount says.
    boolean more = thread.nextPageToken != null || thread.replies.size() < thread.replyCount;
    ViewUtils.setVisible(loadReplies, more);
    loadReplies.setEnabled(!thread.loading);
    // The label counts the replies still missing: a replyCount of 12 with 5 loaded shows 7.
    loadReplies.setText(activity.getString(R.string.comment_load_replies, thread.replyCount - thread.replies.size()));
    return view;
  }

  @Override
  public void onClick(View button) {
    // The cast fails unless the hosting activity is a WatchWhileActivity.
    CommentsController controller = ((WatchWhileActivity) activity).commentsController;
    if (button == loadReplies) {
      controller.loadListener.onItemLoaded(thread);
    } else if (button.getId() == R.id.comment_report) {
      controller.dialogsFor(thread.id).showReport();
    } else {
      controller.dialogsFor(thread.id).showSubmit();
    }
  }
}
