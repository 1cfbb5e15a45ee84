package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

/**
 * A popup containing an action sheet. Its width fits its widest item and its right edge is
 * aligned with the right edge of the anchor view.
 */
public final class ContentWidthPopup extends ActionPopup {

    private final Context context;
    private final FrameLayout popupContainer;

    public ContentWidthPopup(Activity activity, EventDispatcher eventDispatcher,
            BindingModule bindingModule) {
        super(activity, eventDispatcher, bindingModule);
        this.context = activity;
        popupContainer = new FrameLayout(activity);
    }

    @Override
    protected final void showAnchored(ActionCard actionCard, View anchor, Object lifecycleHint) {
        adapter.clear();
        adapter.addAll(actionCard.getActions());
        this.lifecycleHint = lifecycleHint;
        popupWindow.setWidth(calculatePopupWidth(context, adapter, popupContainer));
        // Anchor width minus popup width lines up the right edges. For example, a 300 px anchor
        // and a 224 px popup give 76. A popup wider than the anchor gives a negative offset.
        popupWindow.setHorizontalOffset(anchor.getWidth() - popupWindow.getWidth());
        popupWindow.setAnchorView(anchor);
        popupWindow.show();
    }

    private static int calculatePopupWidth(Context context, ListAdapter adapter,
            ViewGroup viewGroup) {
        int maxWidth = 0;
        View itemView = null;
        int type = 0;

        final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        // Calculate the width of each item of the popup (by inflating the a view for each item,
        // measuring it and storing the maximum width).
        for (int i = 0, count = adapter.getCount(); i < count; i++) {
            int positionType = adapter.getItemViewType(i);
            // A view is passed back for reuse only within one view type. A new type starts again
            // from null, so the adapter creates a view of that type.
            if (positionType != type) {
                type = positionType;
                itemView = null;
            }
            // Reusing itemView means only one view per type is created while measuring all items.
            itemView = adapter.getView(i, itemView, viewGroup);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int itemWidth = itemView.getMeasuredWidth();

            maxWidth = Math.max(itemWidth, maxWidth);
        }

        // Round the width up to a multiple of 56 dp.
        float dpWidth = maxWidth / context.getResources().getDisplayMetrics().density;
        float numStripes = (float) Math.ceil(dpWidth / 56.0f);
        float paddedDpWidth = numStripes * 56.0f;

        float widthPx = paddedDpWidth * context.getResources().getDisplayMetrics().density;
        // The cast truncates any fraction left by a non-integer density.
        return (int) widthPx;
    }
}
