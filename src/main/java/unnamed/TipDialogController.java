package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.google.android.apps.ogyoutube.app.ui.LoadingFrameLayout;

/**
 * The paid tip dialog of a conversation. Shown, it asks the tip endpoint for the screen
 * (TipResponseListener fills it, or the state view shows the error with a retry); its action
 * button pays through the billing service, and only a paid result completes the tip.
 */
public final class TipDialogController implements RetryListener {
  final Activity activity;
  final ErrorHandler errorHelper;
  final LoadingFrameLayout stateView;
  final TipScreenView tipScreenView;
  private final View actionButton;
  private final TipService service;
  private final BillingService billing;
  private final AlertDialog dialog;
  private String conversationId;
  TipPaymentData paymentData;
  /** Whether the last dialog ended with a paid tip. */
  boolean completed;

  public TipDialogController(Activity activity, ErrorHandler errorHelper, TipService service, BillingService billing) {
    this.activity = activity;
    this.errorHelper = errorHelper;
    this.service = service;
    this.billing = billing;
    stateView = (LoadingFrameLayout) View.inflate(activity, R.layout.tip_dialog, null);
    stateView.errorView.retryListener = this;
    tipScreenView = new TipScreenView(stateView);
    actionButton = stateView.findViewById(R.id.tip_action);
    actionButton.setOnClickListener(new ClickForwarder(this));
    stateView.findViewById(R.id.tip_secondary).setOnClickListener(new ButtonClickForwarder(this));
    dialog = new AlertDialog.Builder(activity).setTitle(R.string.tip_dialog_title).setView(stateView)
        .setNegativeButton(R.string.tip_cancel, new CancelDialogListener(this)).create();
  }

  /** Opens the dialog for the tip endpoint's conversation and requests its screen. */
  public void show(ConversationEndpoint tip) {
    conversationId = tip.conversationId;
    paymentData = null;
    completed = false;
    dialog.show();
    onRetry();
  }

  @Override
  public void onRetry() {
    actionButton.setEnabled(false);
    stateView.setState(LoadingFrameLayout.LOADING);
    service.getTipScreen(conversationId, new TipResponseListener(this));
  }

  void onTipError(Exception error) {
    errorHelper.showError(error);
  }

  /** The screen is filled; it can be paid if it names what to pay. The flag is unused here. */
  void onTipShown(boolean restored) {
    actionButton.setEnabled(paymentData != null);
  }

  void onActionClick() {
    final ResultCallback callback = new ShowDialogCallback(this);
    billing.purchase(activity, paymentData.productId, new BillingService.PurchaseListener() {
      @Override
      public void onPurchaseResult(String productId, boolean paid) {
        if (paid) {
          callback.onSuccess();
        } else {
          callback.onCancel();
        }
      }
    });
  }

  void onSecondaryClick() {
    dismiss(false);
  }

  void onCompleted() {
    dismiss(true);
  }

  void dismiss(boolean completed) {
    this.completed = completed;
    dialog.dismiss();
  }
}
