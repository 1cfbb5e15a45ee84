/*
 * Robolectric tests of the tip dialog controller against local servers whose addresses setUp
 * writes into preferences; the video and tip servers start once per class, the conversation server
 * once per test. TipServer.setAnswer chooses what the tip server returns, and setUp resets it to
 * SCREEN because the setting is static. The first test reaches the dialog from a chat item through
 * a text selection, the transcript's action button and the action popup; the others build the
 * controller on a plain Activity with a chosen billing service and call show directly. Whichever
 * page a test opens is kept in page so tearDown can end its lifecycle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ChatTest.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.ogyoutube.app.WatchWhileActivity;

import net.welvolix.youtube.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.ConversationServer;
import stubs.TipServer;
import stubs.VideoServer;

/** The paid tip dialog, opened from an action card of the live chat, against the tip stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TipTest {
  private static String videoServer;
  private static String tipServer;
  private String chatServer;
  /**
   * Null when a test opened no page; tearDown then only stops the conversation server.
   */
  private ActivityController<? extends Activity> page;

  /** A billing service that answers paid; only tests may have one. */
  private static final class PaidBilling extends BillingService {
    @Override
    public void purchase(Activity activity, String productId, PurchaseListener listener) {
      // Answers inside purchase, before it returns, so the click that pays already completes the
      // tip.
      listener.onPurchaseResult(productId, true);
    }
  }

  @BeforeClass
  public static void startServers() {
    videoServer = VideoServer.start();
    tipServer = TipServer.start();
  }

  @Before
  public void setUp() {
    PreferencesManager prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
    prefs.setString("VideoServer", videoServer);
    prefs.setString("TipServer", tipServer);
    chatServer = ConversationServer.start();
    prefs.setString("ConversationServer", chatServer);
    TipServer.setAnswer(TipServer.Answer.SCREEN);
  }

  @After
  public void tearDown() {
    if (page != null) {
      page.pause().stop().destroy();
    }
    ConversationServer.stop(chatServer);
  }

  private static String text(TextView view) {
    return view.getText().toString();
  }

  /** A dialog controller on a plain page, paying through the given billing service. */
  private TipDialogController controller(BillingService billing) {
    ActivityController<Activity> plain = Robolectric.buildActivity(Activity.class);
    page = plain;
    Activity activity = plain.setup().get();
    return new TipDialogController(activity, new ErrorHandler(activity), new TipService(activity), billing);
  }

  private static void show(TipDialogController tip) {
    ConversationEndpoint endpoint = new ConversationEndpoint();
    endpoint.conversationId = "onair000001";
    tip.show(endpoint);
  }

  @Test
  public void tipFromTheChatShowsTheScreenAndAnUnpaidPaymentDismissesIt() throws Exception {
    ActivityController<WatchWhileActivity> watch = Robolectric.buildActivity(WatchWhileActivity.class,
        new Intent().putExtra("video_id", "onair000001"));
    page = watch;
    WatchWhileActivity activity = watch.setup().visible().get();
    waitFor(() -> activity.getFragmentManager().findFragmentById(R.id.chat_container) != null);
    WatchWhileEmbedFragment chat = (WatchWhileEmbedFragment) activity.getFragmentManager().findFragmentById(R.id.chat_container);
    waitFor(() -> chat.panel.adapter.getCount() > 0);
    Endpoint tile = ((ListItem) chat.panel.adapter.getItem(0)).proto.endpoint;
    // Dispatches the first item's endpoint with the text "Look" selected from (50, 5) back to (0,
    // 5); afterwards the transcript holds four rows.
    activity.eventDispatcher.dispatch(tile, new TextSelection(new PointF(50, 5), new PointF(0, 5), "Look"));
    ViewGroup list = chat.transcriptList;
    waitFor(() -> chat.transcriptList.getAdapter().getCount() == 4);
    // setSelection is repeated inside the poll because the list creates views only for rows in
    // sight after a layout pass; once row 3 is shown, the last child is its row and carries the
    // action button.
    waitFor(() -> {
      chat.transcriptList.setSelection(3); // the picture's row, in sight
      return list.getChildCount() > 0
          && list.getChildAt(list.getChildCount() - 1).findViewById(R.id.action) != null;
    });
    list.getChildAt(list.getChildCount() - 1).findViewById(R.id.action).performClick();
    ActionPopup popup = ((EndpointDispatcher) activity.eventDispatcher).menuPopup;
    // Builds the popup's fourth entry straight from its adapter, with a throwaway parent, instead
    // of finding it on screen.
    View tipAction = popup.adapter.getView(3, null, new FrameLayout(activity));
    assertEquals("Send a tip", text((TextView) tipAction.findViewById(R.id.label)));
    tipAction.performClick();

    TipDialogController tip = ((EndpointDispatcher) activity.eventDispatcher).tipDialog;
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    TipScreenView screen = tip.tipScreenView;
    // The screen fills after its request answers, so the title is awaited before the other fields
    // are read.
    waitFor(() -> text(screen.titleView).equals("Tip the stream"));
    assertEquals("€2.50", text(screen.priceView));
    assertEquals("Your tip shows in the chat of onair000001", text(screen.subtitleView));
    assertEquals(View.VISIBLE, screen.detailsView.container.getVisibility());
    assertEquals("Tips are not refunded.", text(screen.detailsView.noteView));
    waitFor(() -> screen.primaryImageView.getDrawable() != null && screen.iconView.getDrawable() != null);

    // This path pays through the default billing service, which declines: a toast names the
    // product tip_onair000001, the dialog closes and completed stays false.
    dialog.findViewById(R.id.tip_action).performClick();
    assertEquals("Billing stand-in: tip_onair000001 not purchased", ShadowToast.getTextOfLatestToast());
    assertFalse(dialog.isShowing());
    assertFalse(tip.completed);
  }

  @Test
  public void paidTipIsCompletedAndThanked() throws Exception {
    TipDialogController tip = controller(new PaidBilling());
    show(tip);
    Dialog dialog = ShadowDialog.getLatestDialog();
    View pay = dialog.findViewById(R.id.tip_action);
    // Waiting for the pay button to be enabled keeps the click from landing on a disabled view.
    waitFor(pay::isEnabled);
    pay.performClick();
    // PaidBilling answers within the click, so the dismissal, the completed flag and the thanks
    // alert are all in place when performClick returns.
    assertFalse(dialog.isShowing());
    assertTrue(tip.completed);
    AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(thanks.isShowing());
    assertEquals(tip.activity.getString(R.string.tip_thanks), shadowOf(thanks).getMessage().toString());
  }

  @Test
  public void errorAnswerDismissesAndFailedRequestOffersRetry() throws Exception {
    TipDialogController tip = controller(BillingService.getService());
    TipServer.setAnswer(TipServer.Answer.ERROR);
    show(tip);
    Dialog dialog = ShadowDialog.getLatestDialog();
    // An ERROR answer closes the dialog with a toast, without completing the tip.
    waitFor(() -> "Tips are paused for this stream".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(dialog.isShowing());
    assertFalse(tip.completed);

    TipServer.setAnswer(TipServer.Answer.FAIL);
    // The test keeps the first dialog: this second show must display its views in that same dialog
    // object.
    show(tip);
    waitFor(() -> dialog.findViewById(R.id.loading_message) != null
        && dialog.findViewById(R.id.loading_message).isShown());
    // A FAIL answer shows the common error text and hides the pay button instead of closing the
    // dialog.
    assertEquals(tip.activity.getString(R.string.common_error),
        text((TextView) dialog.findViewById(R.id.loading_message)));
    assertFalse(dialog.findViewById(R.id.tip_action).isShown());
    // Switched back before the retry, so the retried request gets the screen.
    TipServer.setAnswer(TipServer.Answer.SCREEN);
    dialog.findViewById(R.id.retry_button).performClick();
    waitFor(() -> dialog.findViewById(R.id.tip_action).isShown());
    assertFalse(dialog.findViewById(R.id.loading_message).isShown());
    assertEquals("Tip the stream", text(tip.tipScreenView.titleView));
  }
}
