/*
 * Looks up the views of the tip screen's details section once from the given root and keeps them
 * with the screen they show. Each lookup is cast to the expected type. If a view under one of
 * these ids is of another type, the constructor throws a ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** The details part of the tip screen; hidden when the screen has none. */
public final class TipDetailsView {
  /**
   * Package-private and set from outside; the constructor leaves it null.
   */
  TipScreen screen;
  final View container;
  final TextView titleView;
  final ThumbnailView iconView;
  final TextView subtitleView;
  final TextView descriptionView;
  final TextView footerView;
  final TextView noteView;

  TipDetailsView(View root) {
    container = root.findViewById(R.id.tip_details);
    titleView = (TextView) root.findViewById(R.id.tip_details_title);
    iconView = (ThumbnailView) root.findViewById(R.id.tip_details_icon);
    subtitleView = (TextView) root.findViewById(R.id.tip_details_subtitle);
    descriptionView = (TextView) root.findViewById(R.id.tip_details_description);
    footerView = (TextView) root.findViewById(R.id.tip_details_footer);
    noteView = (TextView) root.findViewById(R.id.tip_details_note);
  }
}
