/*
 * Sends the editor's text and points as a TextSelection to the panel's selected endpoint. It then
 * brings back the grid and empty views, hides the detail view and resets the panel input.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.youtube.conversation.DraggableEditText;

final class SendClickListener2 implements View.OnClickListener {
  private ConversationPanel panel;
  private DraggableEditText editText;
  private EventDispatcher dispatcher;
  SendClickListener2(ConversationPanel panel, DraggableEditText editText, EventDispatcher dispatcher) {
    this.panel = panel;
    this.editText = editText;
    this.dispatcher = dispatcher;
  }

  @Override
  public final void onClick(View v) {
    TextSelection selection = new TextSelection(
        editText.rightPoint, editText.leftPoint, editText.getText().toString());
    // With no endpoint selected nothing is dispatched, but the panel still switches back and
    // resets.
    if (panel.selectedEndpoint != null) {
      dispatcher.dispatch(panel.selectedEndpoint, selection);
    }
    panel.gridView.setVisibility(View.VISIBLE);
    panel.emptyView.setVisibility(View.VISIBLE);
    panel.detailView.setVisibility(View.GONE);
    panel.reset();
  }
}
