package unnamed;

import android.view.View;
import android.widget.TextView;

import java.text.NumberFormat;

/** The tip screen's views: price, title, subtitle, three pictures and the details. */
public final class TipScreenView {
  TipScreen screen;
  final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
  final TextView priceView;
  final TextView titleView;
  final TextView subtitleView;
  final ThumbnailView primaryImageView;
  final ThumbnailView secondaryImageView;
  final ThumbnailView iconView;
  final TipDetailsView detailsView;

  TipScreenView(View root) {
    priceView = (TextView) root.findViewById(R.id.tip_price);
    titleView = (TextView) root.findViewById(R.id.tip_title);
    subtitleView = (TextView) root.findViewById(R.id.tip_subtitle);
    primaryImageView = (ThumbnailView) root.findViewById(R.id.tip_primary_image);
    secondaryImageView = (ThumbnailView) root.findViewById(R.id.tip_secondary_image);
    iconView = (ThumbnailView) root.findViewById(R.id.tip_icon);
    detailsView = new TipDetailsView(root);
  }

  /** Shows the screen's price in its currency (set on currencyFormat); none without a price. */
  void refresh() {
    priceView.setText(screen.proto.price == null ? null : currencyFormat.format(screen.proto.price.amount));
  }
}
