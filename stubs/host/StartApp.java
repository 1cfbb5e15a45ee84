package com.nortavo.onlinepetclub.app;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.TreeMap;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import net.welvolix.youtube.DownloadService;
import net.welvolix.youtube.PreferencesManager;
import stubs.CommentsServer;
import stubs.ConversationServer;
import stubs.BrowseServer;
import stubs.ConverterServer;
import stubs.LogServer;
import stubs.TipServer;
import stubs.PairingServer;
import stubs.ScreenServer;
import stubs.PingServer;
import stubs.RatingServer;
import stubs.UpdateServer;
import stubs.VideoServer;

/**
 * The start command's host (see README): boots the app under Robolectric, so that its
 * Application.onCreate runs, then opens the activity named by -Dactivity (default: the
 * manifest's launcher), prints the texts on its screen and writes target/screen.png.
 * Intent extras come from -Dextras=key=value,key=value. The stand-in servers under stubs/server
 * start first on 127.0.0.1, and the app's server settings point at them; -Dupdate.version sets the
 * version the update stand-in offers (default 8, this app's own), -Dbrowse.answer=EMPTY or ERROR
 * what the browse stand-in answers (default FULL), -Dtip.answer=ERROR or FAIL what the tip
 * stand-in answers (default SCREEN).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    UpdateServer.setVersion(Integer.getInteger("update.version", 8));
    PreferencesManager.getManager(app).setString("UpdateServer", UpdateServer.start());
    String videoServer = VideoServer.start();
    PreferencesManager.getManager(app).setString("VideoServer", videoServer);
    PreferencesManager.getManager(app).setString("MP3Server", ConverterServer.start(videoServer));
    PreferencesManager.getManager(app).setString("PingServer", PingServer.start());
    BrowseServer.setAnswer(BrowseServer.Answer.valueOf(System.getProperty("browse.answer", "FULL")));
    PreferencesManager.getManager(app).setString("BrowseServer", BrowseServer.start());
    PreferencesManager.getManager(app).setString("LogServer", LogServer.start());
    PreferencesManager.getManager(app).setString("ConversationServer", ConversationServer.start());
    TipServer.setAnswer(TipServer.Answer.valueOf(System.getProperty("tip.answer", "SCREEN")));
    PreferencesManager.getManager(app).setString("TipServer", TipServer.start());
    String screenServer = ScreenServer.start();
    PreferencesManager.getManager(app).setString("ScreenServer", screenServer);
    PreferencesManager.getManager(app).setString("PairingServer", PairingServer.start(screenServer));
    PreferencesManager.getManager(app).setString("CommentsServer", CommentsServer.start());
    PreferencesManager.getManager(app).setString("RatingServer", RatingServer.start());
    // A device binds services for real; Robolectric needs the binder handed over.
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class),
        Robolectric.buildService(DownloadService.class).create().get().onBind(new Intent()));
    System.out.println("Started " + NortaVoApplication.class.getName() + ", preferences: "
        + new TreeMap<>(PreferenceManager.getDefaultSharedPreferences(app).getAll()));
    String name = System.getProperty("activity", "");
    if (name.isEmpty()) {
      name = launcher(app);
    }
    if (name == null) {
      System.out.println("No launcher activity in the manifest yet.");
    } else {
      Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(app, name);
      for (String pair : System.getProperty("extras", "").split(",")) {
        if (pair.contains("=")) {
          intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
      }
      @SuppressWarnings("unchecked")
      Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
      Activity activity = Robolectric.buildActivity(type, intent).setup().get();
      // Loads run on background threads (video info, then a live video's chat): let them land.
      for (int i = 0; i < 40; i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
      }
      View root = activity.getWindow().getDecorView();
      System.out.println("Screen of " + name + ":");
      printTexts(root);
      root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, 480, 800);
      Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Wrote target/screen.png");
    }
    StartHost.copy(new File(app.getDataDir(), "shared_prefs"), StartHost.SAVED);
  }

  private static String launcher(Application app) {
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
    if (found.isEmpty()) {
      return null;
    }
    ActivityInfo info = found.get(0).activityInfo;
    return info.targetActivity != null ? info.targetActivity : info.name;
  }

  private static void printTexts(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
