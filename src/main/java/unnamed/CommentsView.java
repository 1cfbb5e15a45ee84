/*
 * Adapts the comments drawer to TranscriptView and PayloadListener: each inherited method is a
 * default that forwards to one of the drawer's own methods, so an implementer writes only those.
 * For example, showTranscript passes its scrollToEnd flag on as the changed argument of
 * updateFocusable, and updateJumpToLatestVisibility does no more than call onNothing.
 */
package unnamed;

import android.view.View;
import android.widget.ListAdapter;

/**
 * The comments drawer as the transcript's view: TranscriptAdapter calls the TranscriptView
 * names, which lead to the drawer's own (chat.md's mapping).
 */
public interface CommentsView extends TranscriptView, PayloadListener {
  void setCommentsAdapter(ListAdapter adapter);

  void setHint(CharSequence hint);

  void updateFocusable(TranscriptResponse state, boolean changed);

  void scrollToEnd();

  void onReset();

  void onNothing();

  View getView();

  void onSignInRequired();

  void onCommentsReceived(byte[] payload);

  @Override
  default void setAdapter(ListAdapter adapter) {
    setCommentsAdapter(adapter);
  }

  @Override
  default void setInputHint(CharSequence hint) {
    setHint(hint);
  }

  @Override
  default void showTranscript(TranscriptResponse response, boolean scrollToEnd) {
    updateFocusable(response, scrollToEnd);
  }

  @Override
  default void onSendSuccess() {
    scrollToEnd();
  }

  @Override
  default void onPayloadReceived(byte[] payload) {
    onCommentsReceived(payload);
  }

  @Override
  default void updateJumpToLatestVisibility() {
    onNothing();
  }

  @Override
  default View getListView() {
    return getView();
  }
}
