/*
 * Robolectric tests that open the watch activity for one video and drive its comments drawer
 * against local servers from the stubs package. The video server is started once per class and a
 * comments server once per test, and both addresses go into preferences before any activity is
 * built. openDrawer builds the activity, optionally signed in, opens the drawer and waits. The
 * tests then read rows from the list adapter and act through clicks, editor actions and dialogs.
 * waitFor lets background replies and main-looper callbacks advance until a condition holds.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.ogyoutube.app.WatchWhileActivity;
import com.google.android.apps.ogyoutube.app.ui.VerticalDrawerLayout;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.welvolix.youtube.PreferencesManager;

import org.json.JSONObject;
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
import org.robolectric.shadows.ShadowToast;

import stubs.CommentsServer;
import stubs.VideoServer;

/** The watch page's comments drawer, its threads' replies and the comment dialogs, against the comments stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
  private static String videoServer;
  /**
   * Set to null by a test that stops its server itself, so that tearDown does not stop it again.
   */
  private String commentsServer;
  /**
   * Stays null in a test that never calls openDrawer, and tearDown checks for that.
   */
  private ActivityController<WatchWhileActivity> page;
  private WatchWhileActivity activity;
  private ListView list;

  @BeforeClass
  public static void startServer() {
    videoServer = VideoServer.start();
  }

  @Before
  public void setUp() {
    // The addresses are stored under the keys VideoServer and CommentsServer before any test
    // builds the activity, so the app can find both servers.
    PreferencesManager prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
    prefs.setString("VideoServer", videoServer);
    commentsServer = CommentsServer.start();
    prefs.setString("CommentsServer", commentsServer);
  }

  @After
  public void tearDown() {
    if (page != null) {
      // Runs the activity down through pause, stop and destroy, so the next test starts without a
      // live activity.
      page.pause().stop().destroy();
    }
    if (commentsServer != null) {
      CommentsServer.stop(commentsServer);
    }
  }

  /**
   * Polls up to 250 times. Each pass sleeps 20 ms of real time for network threads and advances
   * the paused main looper by 20 ms for posted callbacks, about 5 s in all. The condition is
   * checked once more after the loop, and the assert fails there if it is still false.
   */
  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }
    assertTrue(condition.getAsBoolean());
  }

  /** Opens the watch page of a stand-in video and its comments drawer; waits for the three threads or the error toast. */
  private void openDrawer(boolean signedIn) throws InterruptedException {
    // Signing in before the activity is built means the page starts signed in.
    if (signedIn) {
      ((BaseApplication) RuntimeEnvironment.getApplication()).getComponent().getSignInController().signIn(AccountDialogHelper.LOCAL_ACCOUNT);
    }
    page = Robolectric.buildActivity(WatchWhileActivity.class, new Intent().putExtra("video_id", "video000001"));
    activity = page.setup().visible().get();
    // The drawer view can appear only after setup, so the lookup below waits for it.
    waitFor(() -> activity.findViewById(R.id.comments_drawer) != null);
    list = (ListView) activity.findViewById(R.id.comments_drawer).findViewById(R.id.list_widget);
    // Clicking the handle opens the drawer, which starts the load of threads.
    activity.findViewById(R.id.comments_handle).performClick();
    // Either outcome ends the wait: three loaded threads, or the error toast.
    // aFailedOpenShowsTheErrorAndTheNextOpenLoads relies on the toast branch.
    waitFor(() -> list.getAdapter().getCount() == 3 || activity.getString(R.string.comments_error).equals(ShadowToast.getTextOfLatestToast()));
  }

  private View row(int position) {
    // Passing a null convertView builds a new row every time, so each check reads the adapter's
    // current data.
    return list.getAdapter().getView(position, null, list);
  }

  private CommentThread thread(int position) {
    return (CommentThread) list.getAdapter().getItem(position);
  }

  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  private void clickDialogButton() {
    // The latest dialog must be showing. After the positive click, the main looper is idled so the
    // click's handlers run.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void drawerLoadsPostsAndAppendsPushedComments() throws Exception {
    openDrawer(true);
    ImageView toggle = (ImageView) activity.findViewById(R.id.comments_toggle);
    // The toggle's drawable resource is how these tests read whether the drawer is open.
    assertEquals(R.drawable.comments_shown, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    assertEquals("Ada", text(row(0), R.id.comment_author));
    TextView input = (TextView) activity.findViewById(R.id.comments_input);
    assertTrue(input.isFocusable());
    // New comments come by push, once the push client watches the video's threads.
    waitFor(() -> CommentsServer.get(commentsServer).streams.containsKey("video000001"));

    input.setText("First comment");
    // The editor action with id 4 sends. The input clears at once, but the comment reaches the
    // list only later, which is awaited below.
    input.onEditorAction(4);
    assertEquals("", input.getText().toString());
    input.setText("Not yet");
    input.onEditorAction(EditorInfo.IME_ACTION_DONE); // another key, no key event: nothing is sent
    assertEquals("Not yet", input.getText().toString());
    // The fourth row, after the three loaded threads, must carry the sent text, with the signed-in
    // local account as author.
    waitFor(() -> list.getAdapter().getCount() == 4);
    assertEquals("First comment", text(row(3), R.id.comment_text));
    assertEquals(AccountDialogHelper.LOCAL_ACCOUNT, text(row(3), R.id.comment_author));
    input.setText("Second comment");
    activity.findViewById(R.id.comments_send).performClick();
    waitFor(() -> list.getAdapter().getCount() == 5 && text(row(4), R.id.comment_text).equals("Second comment"));

    // Another account's comment arrives by push.
    SendMessageRequest other = new SendMessageRequest("test", "kim@localhost");
    other.conversationIds = new String[] {"video000001"};
    other.withAction(null).setText("Pushed in");
    HttpURLConnection post = (HttpURLConnection) new URL(commentsServer + "/conversation/send_message").openConnection();
    post.setDoOutput(true);
    post.getOutputStream().write(ProtoMessage.toByteArray(other));
    assertEquals(200, post.getResponseCode());
    waitFor(() -> list.getAdapter().getCount() == 6);
    assertEquals("Pushed in", text(row(5), R.id.comment_text));
    assertEquals("kim@localhost", text(row(5), R.id.comment_author));

    // Closing the drawer turns the icon; a send the service cannot take shows the error toast.
    activity.findViewById(R.id.comments_handle).performClick();
    assertEquals(R.drawable.comments_hidden, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    // With the server stopped, the send below fails and the error toast must appear. The field is
    // nulled so tearDown skips stopping it.
    CommentsServer.stop(commentsServer);
    commentsServer = null;
    input.setText("Lost");
    activity.findViewById(R.id.comments_send).performClick();
    waitFor(() -> activity.getString(R.string.comments_error).equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void aFailedOpenShowsTheErrorAndTheNextOpenLoads() throws Exception {
    // Points the comments key at an address where the first load fails, which ends openDrawer
    // through its toast branch.
    PreferencesManager.getManager().setString("CommentsServer", "http://127.0.0.1:1");
    openDrawer(false);
    assertEquals(0, list.getAdapter().getCount());
    // After the failure the list stays empty, but the drawer remains open.
    assertTrue(((VerticalDrawerLayout) activity.findViewById(R.id.comments_drawer)).isOpen);
    PreferencesManager.getManager().setString("CommentsServer", commentsServer);
    // The first click closes the drawer and the second reopens it. Reopening loads again, now from
    // the restored address.
    activity.findViewById(R.id.comments_handle).performClick();
    activity.findViewById(R.id.comments_handle).performClick();
    waitFor(() -> list.getAdapter().getCount() == 3);
  }

  @Test
  public void signedOutTapOnTheInputAsksToSignIn() throws Exception {
    openDrawer(false);
    IdentityStore identity = ((BaseApplication) activity.getApplication()).getComponent().getIdentityStore();
    // Signed out, tapping the input shows a dialog, and its positive button signs the user in.
    activity.findViewById(R.id.comments_input).performClick();
    assertFalse(identity.isSignedIn());
    clickDialogButton();
    assertTrue(identity.isSignedIn());
    // Signed in, a tap no longer asks.
    AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
    activity.findViewById(R.id.comments_input).performClick();
    assertTrue(prompt == ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void threadRepliesLoadAPageOfFiveNewestPageFirst() throws Exception {
    openDrawer(false);
    CommentThread ada = thread(0);
    row(0).findViewById(R.id.comment_load_replies).performClick();
    // A page holds five replies. The returned token "5" is what the second click sends to fetch
    // the next page.
    waitFor(() -> !ada.loading && ada.replies.size() == 5);
    assertEquals("5", ada.nextPageToken);
    row(0).findViewById(R.id.comment_load_replies).performClick();
    waitFor(() -> !ada.loading && ada.replies.size() == 10);
    List<String> texts = new ArrayList<>();
    for (Object reply : ada.replies) {
      texts.add(((Comment) reply).text);
    }
    // These positions, together with the test's name, expect the page fetched second (Reply 3 to
    // 7) in front of the first page (Reply 8 to 12).
    assertEquals("Reply 3 to Ada", texts.get(0));
    assertEquals("Reply 12 to Ada", texts.get(9));
    assertEquals("Reply 7 to Ada", texts.get(4));
    assertEquals("Reply 8 to Ada", texts.get(5));

    CommentThread lin = thread(1);
    row(1).findViewById(R.id.comment_load_replies).performClick();
    // Lin's thread holds only three replies. One page takes them all, leaves no token and hides
    // the load button.
    waitFor(() -> !lin.loading && lin.replies.size() == 3);
    assertNull(lin.nextPageToken);
    assertEquals(3, lin.replyCount);
    assertEquals(View.GONE, row(1).findViewById(R.id.comment_load_replies).getVisibility());
    assertTrue(text(row(1), R.id.comment_replies).startsWith("Viewer 1: Reply 1 to Lin"));
  }

  @Test
  public void aMalformedReplyPageKeepsTheRepliesAndEndsTheLoad() throws Exception {
    // The thread is built directly with a pending load and a next token, so only the callback's
    // handling of the response is exercised.
    CommentThread.Proto proto = new CommentThread.Proto();
    proto.id = "t1";
    proto.replyCount = 7;
    CommentThread thread = new CommentThread(proto);
    thread.nextPageToken = "5";
    thread.loading = true;
    CommentsController controller = new CommentsController(null, null, new ItemAdapter());
    // Here "items" is a JSON object rather than a list. The callback must end the load and leave
    // the token, replies and count as they were.
    new PageResponseCallback(new ItemLoadListener(controller), thread).onResponse(new JSONObject("{\"items\":{}}"));
    assertFalse(thread.loading);
    assertEquals("5", thread.nextPageToken);
    assertTrue(thread.replies.isEmpty());
    assertEquals(7, thread.replyCount);
  }

  @Test
  public void commentDialogsReportAndSubmitTheirComment() throws Exception {
    openDrawer(true);
    // The server records each report and each submission as a pair of thread id and account.
    CommentsServer server = CommentsServer.get(commentsServer);
    row(1).findViewById(R.id.comment_report).performClick();
    // Idling lets the click post its dialog before clickDialogButton looks for it.
    shadowOf(Looper.getMainLooper()).idle();
    clickDialogButton();
    waitFor(() -> activity.getString(R.string.pref_report_submitted).equals(ShadowToast.getTextOfLatestToast()));
    assertArrayEquals(new String[] {thread(1).id, AccountDialogHelper.LOCAL_ACCOUNT}, server.reports.get(0));

    row(2).findViewById(R.id.comment_submit).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    clickDialogButton();
    waitFor(() -> activity.getString(R.string.pref_comments_submitted).equals(ShadowToast.getTextOfLatestToast()));
    assertArrayEquals(new String[] {thread(2).id, AccountDialogHelper.LOCAL_ACCOUNT}, server.submissions.get(0));
  }
}
