/*
 * Covers two steps on the ping path. MacroSubstitutor fills bracketed macros in a ping URI from a
 * MacroContext. PingTracker sends pings to a local PingServer only while ConnectivityManager
 * reports an active network. The second test points the "PingServer" preference at the stub before
 * building the tracker from the application component's request queue and network status.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.util.Collections;

import net.welvolix.youtube.PreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.PingServer;

/** The ping path under the info cards: macros, and the network status that gates sending. */
@RunWith(RobolectricTestRunner.class)
public class InfoCardPingsTest {
  @Test
  public void macrosTakeThePlayerStateAndAnUnknownOneFailsTheUri() throws Exception {
    MacroContext context = new MacroContext();
    context.playerState = PlayerState.PAUSED;
    // [PLAYER_STATE] is replaced by the state in lower case, so PAUSED becomes "paused".
    Uri filled = new MacroSubstitutor().substitute(Uri.parse("/ping?ev=open&state=[PLAYER_STATE]"), context);
    assertEquals("/ping?ev=open&state=paused", filled.toString());
    try {
      // The context gives no media time, so substitution must throw MacroSubstitutionException.
      // fail() catches the case where it returns.
      new MacroSubstitutor().substitute(Uri.parse("/ping?t=[MEDIA_TIME]"), context);
      fail();
    } catch (MacroSubstitutionException expected) {
    }
  }

  @Test
  public void noPingIsSentWhileTheDeviceIsOffline() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    new PreferencesManager(app).setString("PingServer", PingServer.start());
    // Drops pings left by earlier tests, so the count below sees only this test's.
    PingServer.PINGS.clear();
    ApplicationComponent component = ((BaseApplication) app).getComponent();
    PingTracker tracker = new PingTracker("NortaVo", "0.8", component.getRequestQueue(),
        component.getNetworkStatus(), new UrlResolver(app));
    ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    // With no active network this ping must be dropped. The single ping counted later shows it is
    // not held and sent after reconnecting.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    tracker.ping("/ping/offline", Collections.emptyMap());
    shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    tracker.ping("/ping/online", Collections.emptyMap());
    // Polls for up to about five seconds for the first ping. It then waits 300 ms more, so a late
    // second ping would still be counted.
    for (int i = 0; i < 100 && PingServer.PINGS.isEmpty(); i++) {
      Thread.sleep(50);
    }
    Thread.sleep(300);
    assertEquals(1, PingServer.PINGS.size());
    assertEquals("/ping/online", PingServer.PINGS.get(0)[0]);
    // The second recorded field ends with the app name and version that were passed to the
    // tracker.
    assertTrue(PingServer.PINGS.get(0)[1].endsWith(" NortaVo app_version/0.8"));
  }
}
