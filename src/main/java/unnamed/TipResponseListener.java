/*
 * Receives the tip screen response for a TipDialogController. An error inside the response is
 * reported and the dialog dismissed. Otherwise the owner's screen view and details view are filled
 * from a TipScreen whose texts, thumbnails, currency and payment data are each derived from its
 * proto on first use and cached on the screen, after which the payment data is handed over and the
 * tip is reported as shown. A request failure only shows an error message in the owner's state
 * view and leaves the dialog open.
 */
package unnamed;

import android.view.View;

import java.text.NumberFormat;
import java.util.Currency;

final class TipResponseListener implements ResponseCallback {
    private TipDialogController owner;

    TipResponseListener(TipDialogController owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object result) {
        TipScreen screen;
        TipResponse response = (TipResponse) result;
        // onTipError runs before dismiss, and the return skips all view binding.
        if (response.getError() != null) {
            owner.onTipError(response.getError());
            owner.dismiss(false);
            return;
        }

        // The screen is built from the proto once and cached on the response; missing content or a
        // missing screen proto leaves it null.
        if (response.screen == null && response.proto.content != null
                && response.proto.content.screenProto != null) {
            response.screen = new TipScreen(response.proto.content.screenProto);
        }
        screen = response.screen;
        if (screen == null) {
            AppLog.warn("TipResponse missing screen data.");
            owner.dismiss(false);
            return;
        } else {
            TipScreenView screenView = owner.tipScreenView;
            screenView.screen = screen;
            NumberFormat numberformat = screenView.currencyFormat;
            // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO
            // 4217 currency code.
            if (screen.currency == null && screen.proto.price != null) {
                screen.currency = Currency.getInstance(screen.proto.price.currencyCode);
            }
            numberformat.setCurrency(screen.currency);
            // Each text is formatted only on first use and kept on the screen, so binding the same
            // screen again reuses it.
            if (screen.title == null) {
                screen.title = TextFormatter.format(screen.proto.title);
            }
            screenView.titleView.setText(screen.title);
            if (screen.subtitle == null) {
                screen.subtitle = TextFormatter.format(screen.proto.subtitle);
            }
            screenView.subtitleView.setText(screen.subtitle);
            screenView.refresh();

            ThumbnailView primaryImageView = screenView.primaryImageView;
            if (screen.primaryThumbnail == null) {
                screen.primaryThumbnail = new Thumbnail(screen.proto.primaryThumbnail);
            }
            primaryImageView.setThumbnail(screen.primaryThumbnail, null);
            ThumbnailView secondaryImageView = screenView.secondaryImageView;
            if (screen.secondaryThumbnail == null) {
                screen.secondaryThumbnail = new Thumbnail(screen.proto.secondaryThumbnail);
            }
            secondaryImageView.setThumbnail(screen.secondaryThumbnail, null);
            screenView.iconView.setThumbnail(screen.getIcon(), null);

            TipDetailsView detailsView = screenView.detailsView;
            detailsView.screen = ContextUtils.checkNotNull(screen);
            // Without details the container is hidden and the detail protos are never read.
            if (!screen.hasDetails()) {
                detailsView.container.setVisibility(View.GONE);
            } else {
                detailsView.container.setVisibility(View.VISIBLE);
                if (screen.detailsTitle == null && screen.hasDetails()) {
                    screen.detailsTitle = TextFormatter.format(screen.proto.details.title);
                }
                detailsView.titleView.setText(screen.detailsTitle);
                detailsView.iconView.setThumbnail(screen.getIcon(), null);
                if (screen.detailsSubtitle == null && screen.hasDetails()) {
                    screen.detailsSubtitle = TextFormatter.format(screen.proto.details.subtitle);
                }
                detailsView.subtitleView.setText(screen.detailsSubtitle);
                if (screen.detailsDescription == null && screen.hasDetails()) {
                    screen.detailsDescription = TextFormatter.format(screen.proto.details.description);
                }
                detailsView.descriptionView.setText(screen.detailsDescription);
                if (screen.detailsFooter == null && screen.hasDetails()) {
                    screen.detailsFooter = TextFormatter.format(screen.proto.details.footer);
                }
                detailsView.footerView.setText(screen.detailsFooter);
                if (screen.detailsNote == null && screen.hasDetails()) {
                    screen.detailsNote = TextFormatter.format(screen.proto.details.note);
                }
                detailsView.noteView.setText(screen.detailsNote);
            }

            // With no paymentInfo in the proto, paymentData stays null and the owner receives
            // null.
            if (screen.paymentData == null && screen.proto.paymentInfo != null) {
                screen.paymentData = new TipPaymentData(screen.proto.paymentInfo);
            }
            owner.paymentData = screen.paymentData;
            owner.stateView.setState(3);
            owner.onTipShown(false);
        }
    }

    @Override
    public final void onErrorResponse(RequestError error) {
        // Unlike an error inside the response, a failed request keeps the dialog open and shows
        // the message in the state view.
        owner.stateView.showError(owner.errorHelper.getErrorMessage(error), true);
    }
}
