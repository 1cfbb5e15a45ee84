/*
 * Robolectric tests for the like and dislike buttons of the watch page, run against a local video
 * server and a rating server. Each test opens a page, signed in or out, waits for the rating
 * buttons to be bound, then taps them. It checks the selection, count text, content description
 * and toast on the views. It also reads the like count from the rating server to confirm what was
 * sent. Further tests cover a second dislike view, going offline, signing in from the prompt,
 * ratings turned off and a failed request.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.CommentsTest.waitFor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.ogyoutube.app.WatchWhileActivity;

import java.net.HttpURLConnection;
import java.net.URL;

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
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubs.RatingServer;
import stubs.VideoServer;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {
  /**
   * Started once for the class; the rating server is started again in setUp before each test.
   */
  private static String videoServer;
  private String ratingServer;
  /**
   * Kept so that tearDown can take the page through pause, stop and destroy after each test.
   */
  private ActivityController<WatchWhileActivity> page;
  private WatchWhileActivity activity;
  private TextView like;
  private TextView dislike;

  @BeforeClass
  public static void startServer() {
    videoServer = VideoServer.start();
  }

  @Before
  public void setUp() {
    PreferencesManager prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
    prefs.setString("VideoServer", videoServer);
    ratingServer = RatingServer.start();
    prefs.setString("RatingServer", ratingServer);
  }

  @After
  public void tearDown() {
    // Only set once a test has called open.
    if (page != null) {
      page.pause().stop().destroy();
    }
  }

  /** Opens the watch page of a stand-in video; waits until its rating buttons are bound. */
  private void open(boolean signedIn, String video) throws InterruptedException {
    // Signing in with the local account first lets a tap send a rating straight away instead of
    // asking to sign in.
    if (signedIn) {
      ((BaseApplication) RuntimeEnvironment.getApplication()).getComponent().getSignInController().signIn(AccountDialogHelper.LOCAL_ACCOUNT);
    }
    page = Robolectric.buildActivity(WatchWhileActivity.class, new Intent().putExtra("video_id", video));
    activity = page.setup().visible().get();
    // Binding happens after loading, so this waits until the like button exists and is visible
    // before reading either button.
    waitFor(() -> activity.findViewById(R.id.rating_like_button) != null
        && activity.findViewById(R.id.rating_like_button).getVisibility() == View.VISIBLE);
    like = (TextView) activity.findViewById(R.id.rating_like_button);
    dislike = (TextView) activity.findViewById(R.id.rating_dislike_button);
    // Every page opened here starts with no dislikes.
    assertEquals("0", dislike.getText().toString());
  }

  /** The likes that the rating stand-in counts for the video. */
  private int serverLikes() throws Exception {
    // Asks the rating server directly and reads "likes" from its JSON answer; the connection is
    // closed even when reading fails.
    HttpURLConnection connection = (HttpURLConnection) new URL(ratingServer + "/rating?video=video000001").openConnection();
    try {
      return new JSONObject(new String(connection.getInputStream().readAllBytes(), "UTF-8")).getInt("likes");
    } finally {
      connection.disconnect();
    }
  }

  @Test
  public void likeRaisesTheCountAndASecondTapRemovesIt() throws Exception {
    open(true, "video000001");
    like.performClick();
    // The count only changes once the server answers, so the test waits for the text rather than
    // checking at once.
    waitFor(() -> "1".equals(like.getText().toString()));
    assertTrue(like.isSelected());
    // The content description uses the active plural form for one like.
    assertEquals(activity.getResources().getQuantityString(R.plurals.rating_like_count_active, 1, 1), like.getContentDescription());
    assertEquals(activity.getString(R.string.rating_liked_toast), ShadowToast.getTextOfLatestToast());
    assertEquals(1, serverLikes());

    // A second tap on the selected like removes it, both on screen and on the server.
    like.performClick();
    waitFor(() -> "0".equals(like.getText().toString()));
    assertFalse(like.isSelected());
    assertEquals(activity.getString(R.string.rating_removed_toast), ShadowToast.getTextOfLatestToast());
    assertEquals(0, serverLikes());

    // A rating changed elsewhere: the bound item gives the views their text.
    activity.rating.onRatingStateChanged(RatingAction.DISLIKE);
    // The state change reaches the views at once, without waiting for a request.
    assertTrue(dislike.isSelected());
    assertEquals("1", dislike.getText().toString());
    assertEquals(activity.getString(R.string.rating_label_active), dislike.getContentDescription());
  }

  @Test
  public void aDislikeViewAddedByAScreenShowsTheDislikeSideAndSendsADislike() throws Exception {
    open(true, "video000001");
    // Inflates a separate rating layout and registers the parent of its dislike button as another
    // dislike view.
    View other = activity.getLayoutInflater().inflate(R.layout.rating_buttons, null).findViewById(R.id.rating_dislike_button);
    activity.rating.addDislikeButton((View) other.getParent());
    like.performClick();
    waitFor(() -> like.isSelected());
    // While the like is selected, the added view is labelled as the dislike side.
    assertEquals(activity.getString(R.string.rating_dislike), other.getContentDescription());
    // Tapping it sends a dislike, which selects the page's own dislike button.
    other.performClick();
    waitFor(() -> dislike.isSelected());
    assertEquals(activity.getString(R.string.rating_disliked_toast), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void offlineShowsTheToastAndSendsNothing() throws Exception {
    open(true, "video000001");
    ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Reports the active network as disconnected, so the tap is refused before any request.
    shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
    like.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(activity.getString(R.string.rating_offline), ShadowToast.getTextOfLatestToast());
    // Gives any stray request 200 ms of real time to arrive, so the checks below show that nothing
    // was sent.
    Thread.sleep(200);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(like.isSelected());
    assertEquals(0, serverLikes());
  }

  @Test
  public void signedOutAsksToSignInAndSendsOnceSignedInShowingTheEndpointsCounts() throws Exception {
    // The account had liked the video before: signed out, the page shows its like, unselected.
    HttpURLConnection liked = (HttpURLConnection) new URL(ratingServer + "/rating/like?video=video000001").openConnection();
    liked.setRequestMethod("POST");
    liked.setRequestProperty("Authorization", "Bearer " + AccountDialogHelper.LOCAL_ACCOUNT);
    assertEquals(200, liked.getResponseCode());
    open(false, "video000001");
    // Signed out, the page still shows the server's count of 1 while the button stays unselected.
    assertEquals("1", like.getText().toString());
    like.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(prompt.isShowing());
    // Confirming the sign-in prompt signs in and then sends the like.
    prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    waitFor(() -> like.isSelected());
    // The count stays at 1 because it comes from the server's answer, which already held this
    // account's like.
    assertEquals("1", like.getText().toString());
    assertTrue(((BaseApplication) RuntimeEnvironment.getApplication()).getComponent().getIdentityStore().isSignedIn());
    assertEquals(1, serverLikes());
  }

  @Test
  public void ratingsOffShowTheButtonsDisabledAndDimmed() throws Exception {
    // The second video has ratings turned off.
    open(true, "video000002");
    assertFalse(like.isEnabled());
    assertFalse(dislike.isEnabled());
    // An alpha of 51 out of 255 draws the icon at 20 % opacity.
    assertEquals(51, like.getCompoundDrawables()[0].getAlpha());
  }

  @Test
  public void aFailedRatingIsReportedAndChangesNothing() throws Exception {
    open(true, "video000001");
    // Nothing listens on port 1 of this machine: the request fails.
    PreferencesManager.getManager().setString("RatingServer", "http://127.0.0.1:1");
    like.performClick();
    waitFor(() -> activity.getString(R.string.common_error).equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(like.isSelected());
    assertEquals("0", like.getText().toString());
  }
}
