/*
 * Switches the panel from the thumbnail grid to the detail view for the clicked item. It hides the
 * grid and empty views, binds the item's image and records its endpoint for the send button.
 * Finally it resets the draggable editor.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

/** OnItemClickListener for the conversation panel */
final class ItemClickHandler implements AdapterView.OnItemClickListener {
  private ConversationPanel panel;
  ItemClickHandler(ConversationPanel panel) {
    this.panel = panel;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ListItem item = (ListItem) panel.adapter.getItem(position);
    panel.gridView.setVisibility(View.GONE);
    panel.emptyView.setVisibility(View.GONE);
    panel.detailView.setVisibility(View.VISIBLE);
    panel.imageLoader.bind(item.getImage(), null);
    panel.selectedEndpoint = item.proto.endpoint;
    // Labels are built from the header proto once per item, and only when both the header and its
    // labels exist.
    if (item.labels == null && item.proto.header != null && item.proto.header.labels != null) {
      item.labels = new LabelModel(item.proto.header.labels, null);
    }
    panel.draggableInput.reset();
  }
}
