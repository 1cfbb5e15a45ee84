package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.libraries.youtube.conversation.DraggableEditText;

/**
 * Maintains state for the conversation panel.
 */
public abstract class ConversationPanel {
  final Context context;
  final GridView gridView;
  final View detailView;
  final View emptyView;
  final EditText searchInput;
  final ItemAdapter adapter;
  final ImageBinder imageLoader;
  final DraggableEditText draggableInput;
  final Button confirmButton;
  final Button toggleButton;
  /**
   * The anchor's last seen global visible rect. PanelLayoutListener acts only when it differs.
   */
  final Rect visibleRect;

  /** A dialog for the panel contents */
  PanelDialog dialog;

  /** The view used to determine the suitable size for the panel dialog */
  View anchorView;

  /** The offset of the status bar (if present) */
  int statusBarOffset;

  /** The selected endpoint */
  Endpoint selectedEndpoint;

  public ConversationPanel(
      GridView gridView, View detailView, View emptyView, EditText searchInput, Context context,
      ImageLoader loader, DraggableEditText draggableInput, Button confirmButton,
      EventDispatcher eventSink) {
    this.context = context;
    this.gridView = gridView;
    this.detailView = detailView;
    this.emptyView = emptyView;
    this.searchInput = searchInput;
    this.draggableInput = draggableInput;
    this.visibleRect = new Rect();
    // The thumbnail factory is registered before the adapter is attached to the grid.
    this.adapter = new ItemAdapter();
    this.adapter.addFactory(ListItem.class, new ThumbnailItemViewFactory(context, loader, gridView));
    ImageView detailImageView = (ImageView) detailView.findViewById(R.id.detail_image);
    this.imageLoader = new ImageBinder(loader, detailImageView);
    this.gridView.setAdapter(adapter);
    this.gridView.setOnItemClickListener(new ItemClickHandler(this));
    this.confirmButton = confirmButton;
    this.confirmButton.setOnClickListener(new FocusEditTextClickListener(this, draggableInput));
    this.toggleButton = ((Button) detailView.findViewById(R.id.toggle_button));
    toggleButton.setOnClickListener(
        new SendClickListener2(this, draggableInput, eventSink));
    // Must stay last, because the layout listener it installs reads gridView, detailView and
    // dialog.
    attachToWindow();
  }

  /**
   * Creates the panel dialog and tracks layout changes of the enclosing container.
   */
  private void attachToWindow() {
    // The dialog is always created, even when no anchor ancestor is found.
    dialog = new PanelDialog(context);
    // find the enclosing container ancestor
    View p = gridView;
    // The search starts at the grid's parent. With no matching ancestor, anchorView stays null and
    // no layout listener is added.
    do {
      p = (View) p.getParent();
    } while ((p != null) && p.getId() != R.id.conversation_panel);
    if (p != null) {
      anchorView = p;
      anchorView
        .getViewTreeObserver()
        .addOnGlobalLayoutListener(new PanelLayoutListener(this));
      // -1 marks the offset as unknown, so the first layout callback records it.
      statusBarOffset = -1;
    }
  }

  /** Performs a reset operation */
  void reset() {
    // Puts the search input back in its usable state, hides the grid and clears the editor.
    this.searchInput.setHint(R.string.conversation_input_hint);
    this.searchInput.setEnabled(true);
    this.gridView.setVisibility(View.GONE);
    this.draggableInput.reset();
  }
}
