/*
 * Presents one conversation item as an inflated tile. bind fills the title, header thumbnail,
 * timestamp, primary and secondary labels and a draggable text overlay from a ConversationItem.
 * Formatted title, label texts and the overlay selection are computed from the item's proto on the
 * first bind and cached on the item, so later binds reuse them. When the render context asks for a
 * resize, a ResizeEditorRunnable is posted to hide the hint and size the spacer from the enclosing
 * list's height. Both public bind overloads cast to ConversationItem and share one private
 * implementation.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.GoneInLandscapeLinearLayout;
import com.google.android.libraries.youtube.conversation.DraggableEditText;

/**
 * ViewHolder for a conversation item.
 */
public final class ConversationItemView extends ItemPresenter {
  /**
   * Needed only to format the timestamp during bind.
   */
  private final Context context;

  /** Root view */
  final View rootView;

  /** Space view (to maintain space for the edit text) */
  final View spacer;

  /** Hint view */
  final View hintView;

  /** Container view */
  private final ViewGroup container;

  /** Header image loader */
  private final ImageBinder imageLoader;

  /** Title text view */
  private final TextView titleView;

  /** Editor (displays and allows the user to re-position the text) */
  private final DraggableEditText editText;

  /** Action button */
  private final View actionButton;

  /** Primary label text view */
  private final TextView primaryLabel;

  /** Secondary label text view */
  private final TextView secondaryLabel;

  /** Timestamp text view */
  private final TextView timestampView;

  /** Left panel */
  private final GoneInLandscapeLinearLayout leftPanel;

  /** Right panel */
  private final GoneInLandscapeLinearLayout rightPanel;

  public ConversationItemView(Context context, ImageLoader imageLoader, EventDispatcher eventSink) {
    super(eventSink);
    this.context = context;
    // Inflated without a parent; bind returns this root to whoever attaches it.
    this.rootView = View.inflate(context, R.layout.conversation_item_tile, null);

    ImageView imageView = (ImageView) rootView.findViewById(R.id.image);
    this.container = (ViewGroup) rootView.findViewById(R.id.container);
    this.imageLoader = new ImageBinder(imageLoader, imageView);
    titleView = (TextView) rootView.findViewById(R.id.title);
    editText = (DraggableEditText) rootView.findViewById(R.id.edit_text);
    // Starts non-focusable, and nothing in this class makes it focusable again, so the tile shows
    // the text without taking keyboard focus.
    this.editText.setFocusable(false);
    editText.container = container;

    spacer = rootView.findViewById(R.id.spacer);
    hintView = rootView.findViewById(R.id.hint);

    actionButton = rootView.findViewById(R.id.action);
    primaryLabel = (TextView) rootView.findViewById(R.id.primary_button);
    secondaryLabel = (TextView) rootView.findViewById(R.id.secondary_button);
    timestampView = (TextView) rootView.findViewById(R.id.timestamp);
    leftPanel = (GoneInLandscapeLinearLayout) rootView.findViewById(R.id.left_panel);
    rightPanel = (GoneInLandscapeLinearLayout) rootView.findViewById(R.id.right_panel);
  }

  /**
   * Both overloads cast, so a model of another type throws ClassCastException.
   */
  @Override
  public final View bind(RenderContext renderContext, ItemModel model) {
    return bind(renderContext, (ConversationItem) model);
  }

  @Override
  public final View bind(RenderContext renderContext, Object model) {
    return bind(renderContext, (ConversationItem) model);
  }

  /** Binding implementation */
  private View bind(RenderContext renderContext, ConversationItem item) {
    // Superclass binding runs first; this object is then set as the action button's listener, with
    // onClick inherited from ItemPresenter.
    super.bind(renderContext, item);
    actionButton.setOnClickListener(this);
    // bind title
    titleView.setText((item.title == null) ? (item.title = TextFormatter.format(item.proto.titleText)) : item.title);
    // bind header image
    imageLoader.bind(item.getThumbnail(), null);
    // bind timestamp
    timestampView.setText(EntryItemView.formatTimestamp(item.proto.timestamp, context));
    // bind labels
    if (item.getLabels() != null) {
      // getLabels is read twice, and each text is formatted from its proto only once and then
      // cached on the LabelModel; when getLabels is null, the label views keep any text from a
      // previous bind.
      LabelModel primary = item.getLabels();
      if (primary.primaryText == null) {
        primary.primaryText = TextFormatter.format(primary.proto.primary);
      }
      primaryLabel.setText(primary.primaryText);
      LabelModel secondary = item.getLabels();
      if (secondary.secondaryText == null) {
        secondary.secondaryText = TextFormatter.format(secondary.proto.secondary);
      }
      secondaryLabel.setText(secondary.secondaryText);
    }
    // Each side panel is asked to refresh its visibility after the label text is set.
    leftPanel.updateVisibility();
    rightPanel.updateVisibility();
    // get the text selection (if it exists)
    if ((item.selection == null) && (item.proto.overlay != null) && (item.proto.overlay.content != null) &&
        (item.proto.overlay.content.selections != null) && (item.proto.overlay.content.selections.length > 0)) {
      // Only the first overlay selection is used, and only when every link of the proto chain
      // exists and the array is non-empty.
      item.selection = new TextSelection(item.proto.overlay.content.selections[0]);
    }
    {
      TextSelection selection = item.selection;
      // With no selection, the editor keeps whatever text and points it already had.
      if (selection != null) {
        String text = selection.getText();
        PointF leftPoint = selection.getLeftPoint();
        PointF rightPoint = selection.getRightPoint();
        editText.setText(text);
        editText.leftPoint = leftPoint;
        editText.rightPoint = rightPoint;
        // A redraw is requested because the points are assigned directly as fields.
        editText.invalidate();
      }
    }
    if (renderContext.needsResize()) {
      // Posted to the current thread's looper so the resize runs after this bind returns; the
      // runnable falls back to a 640 height when no list_widget ancestor is found.
      new Handler().post(new ResizeEditorRunnable(this));
    }
    return rootView;
  }
}
