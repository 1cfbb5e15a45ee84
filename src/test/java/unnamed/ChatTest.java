/*
 * Robolectric tests of the watch page's live chat, run against a local video server started once
 * per class and a conversation server started per test. Both addresses go into preferences before
 * any activity opens. open() builds the page for the LIVE id and waits for the chat fragment and
 * its first transcript of three rows. Server answers come from other threads, so waitFor
 * alternates real sleeps with idling the main looper. sendBehindTheChat posts through the app's
 * own ConversationService without the UI, adding a message as another client would.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.ogyoutube.app.WatchWhileActivity;
import com.google.android.libraries.youtube.conversation.DraggableEditText;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.ConversationServer;
import stubs.VideoServer;

/** The live chat of the watch page, against the video and conversation stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
  private static final String LIVE = "onair000001";
  private static String videoServer;
  /**
   * Set to null by tests that stop the server early, so tearDown does not stop it a second time.
   */
  private String chatServer;
  private ActivityController<WatchWhileActivity> page;
  private WatchWhileActivity activity;
  private WatchWhileEmbedFragment chat;

  @BeforeClass
  public static void startServer() {
    videoServer = VideoServer.start();
  }

  @Before
  public void setUp() {
    PreferencesManager prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
    prefs.setString("VideoServer", videoServer);
    chatServer = ConversationServer.start();
    prefs.setString("ConversationServer", chatServer);
  }

  @After
  public void tearDown() {
    if (page != null) {
      page.pause().stop().destroy();
    }
    if (chatServer != null) {
      ConversationServer.stop(chatServer);
    }
  }

  /**
   * Polls up to 250 times with 20 ms sleeps, about 5 s of real time, idling the looper after each
   * sleep. The final assert turns a timeout into a test failure, and a condition already true
   * costs no sleep.
   */
  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(condition.getAsBoolean());
  }

  /** Opens the live video's watch page and waits for its chat's first transcript. */
  private void open() throws InterruptedException {
    page = Robolectric.buildActivity(WatchWhileActivity.class, new Intent().putExtra("video_id", LIVE));
    activity = page.setup().visible().get();
    // The chat fragment is added later, not during setup, so its lookup has to be awaited.
    waitFor(() -> activity.getFragmentManager().findFragmentById(R.id.chat_container) != null);
    chat = (WatchWhileEmbedFragment) activity.getFragmentManager().findFragmentById(R.id.chat_container);
    waitFor(() -> rows() == 3);
  }

  private int rows() {
    // Counts adapter entries, which include rows not laid out on screen.
    return chat.transcriptList.getAdapter().getCount();
  }

  private View row(int position) {
    // Builds a fresh view for the position, so the result does not depend on scrolling or layout.
    return chat.transcriptList.getAdapter().getView(position, null, chat.transcriptList);
  }

  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  private void send(String text) {
    chat.inputField.setText(text);
    // The clear button shows once there is text and acts as the send action, so the click sends
    // the message.
    assertEquals(View.VISIBLE, chat.clearButton.getVisibility());
    chat.clearButton.performClick();
  }

  private void sendBehindTheChat(String text) throws InterruptedException {
    // Takes the service from the application component, aims a SendMessageRequest at LIVE and
    // waits for its response. Errors are ignored, so a failed send shows up as a waitFor timeout.
    ConversationService service = ((AppModule) ((BaseApplication) activity.getApplication()).getComponent()).getRequestFactory();
    SendMessageRequest request = new SendMessageRequest(service.requestContext, null);
    request.conversationIds = new String[] {LIVE};
    request.withAction(null).setText(text);
    boolean[] sent = new boolean[1];
    new SendMessageCall(service).execute(request, new ResponseCallback() {
      @Override
      public void onResponse(Object response) {
        sent[0] = true;
      }

      @Override
      public void onErrorResponse(RequestError error) {
      }
    });
    waitFor(() -> sent[0]);
  }

  @Test
  public void chatShowsTheTranscriptSendsReloadsAndFollowsTheScroll() throws Exception {
    open();
    assertEquals("Chat about the stream", chat.inputField.getHint().toString());
    assertEquals(R.drawable.ic_conversation_message_read,
        shadowOf(((android.widget.ImageView) row(0).findViewById(R.id.timestamp_icon)).getDrawable()).getCreatedFromResId());
    assertEquals("Ada", text(row(1), R.id.people_line_1));

    // The sent row appears at once with the conversation_me label; waitFor then expects the
    // server's copy in its place with the poster's name "Viewer".
    send("hello");
    assertEquals("", chat.inputField.getText().toString());
    assertEquals(4, rows());
    assertEquals(activity.getString(R.string.conversation_me), text(row(3), R.id.people_line_1));
    waitFor(() -> rows() == 4 && text(row(3), R.id.people_line_1).equals("Viewer"));
    send("again");
    waitFor(() -> rows() == 5 && text(row(4), R.id.people_line_2).equals("again"));

    // A refresh event for this conversation reloads it.
    sendBehindTheChat("from elsewhere");
    Endpoint changed = new Endpoint();
    changed.watermark = new ConversationEndpoint();
    changed.watermark.conversationId = LIVE;
    ((AppModule) ((BaseApplication) activity.getApplication()).getComponent()).getEventBus()
        .post(new ServiceResponseRefreshEvent(changed));
    // Three first rows, two sent from the UI and one sent behind make six.
    waitFor(() -> rows() == 6);

    // The jump-to-latest view shows while the last row is out of sight.
    View jump = activity.findViewById(R.id.notification_container);
    // (the list may still scroll to the new last row once after the reload)
    waitFor(() -> {
      chat.transcriptList.setSelection(0);
      return jump.getVisibility() == View.VISIBLE;
    });
    chat.transcriptList.setSelection(5);
    waitFor(() -> jump.getVisibility() == View.INVISIBLE);

    // A poll that cannot reach the service shows the connection error.
    ConversationServer.stop(chatServer);
    chatServer = null;
    // Runs one poll directly instead of waiting for the timer.
    new RefreshTimerTask(chat).run();
    waitFor(() -> activity.getString(R.string.conversation_connection_error).equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // in touch mode, as on a phone
  public void panelSendsThePickedTileWithItsDraggedCaption() throws Exception {
    open();
    // The panel holds six tiles. Opening it shows the grid and a PanelDialog and disables the text
    // input. Picking tile 1 shows its detail with action "Sun".
    ConversationPanel panel = chat.panel;
    assertEquals(6, panel.adapter.getCount());
    View chatView = chat.getView();
    chatView.findViewById(R.id.toggle_button).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    assertEquals(View.VISIBLE, panel.gridView.getVisibility());
    assertFalse(chat.inputField.isEnabled());
    assertTrue(ShadowDialog.getLatestDialog() instanceof PanelDialog);

    GridView grid = panel.gridView;
    grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
    assertEquals(View.VISIBLE, panel.detailView.getVisibility());
    assertEquals("Sun", panel.selectedEndpoint.sendMessage.actionId);

    DraggableEditText caption = (DraggableEditText) chatView.findViewById(R.id.draggable_edit_text_container);
    chatView.findViewById(R.id.extra_button).performClick();
    assertTrue(caption.isInTouchMode());
    assertTrue(caption.hasFocus());
    shadowOf(Looper.getMainLooper()).idle(); // laid out: the caption has its bounds
    // The long caption is refused and the field stays empty, while a short one is kept, so the
    // caption rejects text that does not fit its laid-out bounds.
    caption.setText("A caption far too long to fit in the picture, however small its letters are");
    assertEquals("", caption.getText().toString());
    caption.setText("Hi there");
    assertEquals("Hi there", caption.getText().toString());
    // The caption points are set directly instead of dragging; the posted row must carry the same
    // x values.
    caption.leftPoint = new PointF(10, 40);
    caption.rightPoint = new PointF(80, 40);
    // The detail toggle sends the tile, closes both views, enables the input again and clears the
    // caption.
    panel.detailView.findViewById(R.id.toggle_button).performClick();
    assertEquals(View.GONE, panel.gridView.getVisibility());
    assertEquals(View.GONE, panel.detailView.getVisibility());
    assertTrue(chat.inputField.isEnabled());
    assertEquals("", caption.getText().toString());

    waitFor(() -> rows() == 4);
    View posted = row(3);
    assertEquals("Viewer sent Sun", text(posted, R.id.title));
    DraggableEditText shown = (DraggableEditText) posted.findViewById(R.id.edit_text);
    assertEquals("Hi there", shown.getText().toString());
    assertEquals(10f, shown.leftPoint.x, 0.01f);
    assertEquals(80f, shown.rightPoint.x, 0.01f);
  }

  @Test
  public void actionCardOverflowSendsTheChosenReply() throws Exception {
    open();
    // Dispatches the first tile's endpoint with a text selection, as a pick from the panel would,
    // which posts a fourth row.
    Endpoint tile = ((ListItem) chat.panel.adapter.getItem(0)).proto.endpoint;
    activity.eventDispatcher.dispatch(tile, new TextSelection(new PointF(50, 5), new PointF(0, 5), "Look"));
    waitFor(() -> rows() == 4);

    ViewGroup list = chat.transcriptList;
    // The last laid-out child is used because only the new card has an action view, and layout may
    // still be pending.
    waitFor(() -> list.getChildCount() > 0
        && list.getChildAt(list.getChildCount() - 1).findViewById(R.id.action) != null);
    list.getChildAt(list.getChildCount() - 1).findViewById(R.id.action).performClick();
    ActionPopup popup = ((EndpointDispatcher) activity.eventDispatcher).menuPopup;
    assertTrue(popup.popupWindow.isShowing());
    assertEquals(4, popup.adapter.getCount());
    // One 56 dp stripe in pixels; at density 2 it is 112, so the popup width must be a multiple of
    // 112 and at least the measured width of option 2.
    float stripe = 56 * activity.getResources().getDisplayMetrics().density;
    assertEquals(0, popup.popupWindow.getWidth() % (int) stripe);
    View widest = popup.adapter.getView(2, null, new android.widget.FrameLayout(activity));
    widest.measure(0, 0);
    assertTrue(popup.popupWindow.getWidth() >= widest.getMeasuredWidth());

    // Choosing option 0 closes the popup and posts its reply text as row five.
    popup.adapter.getView(0, null, new android.widget.FrameLayout(activity)).performClick();
    assertFalse(popup.popupWindow.isShowing());
    waitFor(() -> rows() == 5 && text(row(4), R.id.people_line_2).equals("Nice one!"));
  }

  @Test
  public void timedContinuationAppendsNewRowsAfterItsDelay() throws Exception {
    long asked = SystemClock.uptimeMillis(); // the first transcript is asked for from here on
    open(); // (its frames move the looper's clock on)
    long answered = SystemClock.uptimeMillis(); // its answer, with a 5 s timed continuation, is in
    page.pause(); // no poll of the real-time timer, only the looper's continuations
    sendBehindTheChat("late line");
    // The target minus the current uptime lands the looper on an absolute time: asked+4900 is
    // before answered+5000, so nothing can have fired and three rows remain.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(asked + 4900 - SystemClock.uptimeMillis()));
    assertEquals(3, rows());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(answered + 5100 - SystemClock.uptimeMillis()));
    waitFor(() -> rows() == 4 && text(row(3), R.id.people_line_2).equals("late line"));
    // The answer carries the next timed continuation, which is scheduled again.
    sendBehindTheChat("later line");
    // Another 5100 ms brings a fifth row, so each answer's continuation is scheduled again.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
    waitFor(() -> rows() == 5);
  }

  @Test
  public void failedSendKeepsTheLocalRowAndReportsTheError() throws Exception {
    open();
    ConversationServer.stop(chatServer);
    chatServer = null;
    send("lost");
    assertEquals(activity.getString(R.string.conversation_me), text(row(3), R.id.people_line_1));
    waitFor(() -> activity.getString(R.string.common_error).equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void pollsOnlyWhileShownInAPager() throws Exception {
    open();
    chat.setUserVisibleHint(false);
    sendBehindTheChat("while hidden");
    Thread.sleep(10_500); // past one polling delay
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(3, rows());
    chat.setUserVisibleHint(true);
    Thread.sleep(10_500);
    waitFor(() -> rows() == 4);
  }

  @Test
  public void answersArrivingAfterTheChatIsClosedStillFillItsRows() throws Exception {
    open();
    for (int i = 0; i < 18; i++) {
      sendBehindTheChat("line " + i);
    }
    TranscriptAdapter transcript = chat.transcriptAdapter;
    transcript.loadTranscript(LIVE, false);
    waitFor(() -> rows() == 20);
    page.pause().stop().destroy();
    page = null;
    transcript.loadContinuation(ContinuationType.NEXT); // the older rows, asked for just before
    waitFor(() -> transcript.itemAdapter.getCount() == 1);
    sendBehindTheChat("after closing");
    transcript.loadTranscript(LIVE, false); // a poll under way while closing
    waitFor(() -> transcript.itemAdapter.getCount() == 20);
  }

  @Test
  public void aLonePictureRowOutsideTheChatListTakesTheFallbackHeight() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    ConversationItemView item = new ConversationItemView(host, new ImageLoader(), null);
    host.setContentView(item.bind(new RenderContext(0, 1), new ConversationItem(new ConversationItem.Proto())));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(640, item.spacer.getLayoutParams().height);
    assertEquals(View.GONE, item.hintView.getVisibility());
  }

  @Test
  public void rowTimesSayNewRecentOrHowLongAgo() {
    Context context = RuntimeEnvironment.getApplication();
    EntryItemView view = new EntryItemView(context, new ImageLoader());
    View local = view.bind(new RenderContext(0, 1), new ParticipantEntry("Me", "hi", null));
    assertEquals(context.getString(R.string.conversation_people_new_time), text(local, R.id.timestamp_text));

    ParticipantEntry.Proto proto = new ParticipantEntry.Proto();
    // timestampUs is in microseconds, so 10_000 ms before now becomes a value 10_000_000 µs below
    // the current time.
    proto.timestampUs = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis() - 10_000);
    View recent = view.bind(new RenderContext(0, 1), new ParticipantEntry(proto));
    assertEquals(context.getString(R.string.conversation_people_recent_time), text(recent, R.id.timestamp_text));

    proto.timestampUs = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(3));
    View old = view.bind(new RenderContext(0, 1), new ParticipantEntry(proto));
    assertNotEquals(context.getString(R.string.conversation_people_recent_time), text(old, R.id.timestamp_text));
    assertFalse(text(old, R.id.timestamp_text).isEmpty());
  }
}
