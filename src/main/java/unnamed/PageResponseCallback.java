/*
 * Merges one page of replies from a JSON response into a CommentThread, updates its paging token
 * and reply count, and clears the loading flag that ItemLoadListener set, whether or not the page
 * parses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PageResponseCallback implements ResponseCallback {
  private ItemLoadListener owner;
  private CommentThread item;
  PageResponseCallback(ItemLoadListener listener, CommentThread thread) {
    owner = listener;
    item = thread;
  }
  @Override
  public final void onResponse(Object response) {
    JSONObject json = (JSONObject) response;
    try {
      CommentThread thread = item;
      JSONArray items = json.getJSONArray("items");
      List replies = new ArrayList(items.length());
      // Items are added in reverse order, so a page of a, b, c becomes c, b, a.
      for (int index = items.length()-1; index >= 0 ; index--) {
        replies.add(new Comment(items.getJSONObject(index), thread));
      }
      // The token still holds the value sent with this request: if it was non-null, the earlier
      // replies follow the new ones, so new c, b, a plus old x, y gives c, b, a, x, y; if it was
      // null, the old list is discarded.
      if (thread.nextPageToken != null) {
        replies.addAll(thread.replies);
      }
      thread.replies = replies;
      if (json.has("nextPageToken")) {
        thread.nextPageToken = json.getString("nextPageToken");
      } else {
        thread.nextPageToken = null;
        // When there is no further page, the reply count is set to the number of replies actually
        // held.
        thread.replyCount = thread.replies.size();
      }
      owner.owner.refresh();
    } catch (JSONException e) {
      // A parse error goes through onErrorResponse, and execution then still continues to the
      // reset lines below.
      onErrorResponse(new RequestError("Malformed reply page", e));
    }
    item.loading = false;
    owner.owner.adapter.notifyDataSetChanged();
  }
  @Override
  public final void onErrorResponse(RequestError error) {
    item.loading = false;
    owner.owner.adapter.notifyDataSetChanged();
  }
}
