package unnamed;

import android.view.View;
import android.widget.ListAdapter;

/** What TranscriptAdapter shows the transcript in. */
public interface TranscriptView {
  void setAdapter(ListAdapter adapter);

  /** scrollToEnd: scroll to the last row. */
  void showTranscript(TranscriptResponse response, boolean scrollToEnd);

  /** A load failed; try again later. */
  void showError();

  void onSendSuccess();

  void onError(RequestError error);

  void setInputHint(CharSequence hint);

  void updateJumpToLatestVisibility();

  /** The ListView that shows the rows. */
  View getListView();
}
