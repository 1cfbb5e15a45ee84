package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.security.Key;
import java.util.Collection;
import java.util.Collections;
import java.util.Random;

import javax.crypto.spec.SecretKeySpec;

/**
 * Static helpers about the app, the device and its settings.
 */
public final class AccessibilityAnnouncer {
  private AccessibilityAnnouncer() {}

  public static String getVersionName(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  public static String getAppVersion(Context context) {
    return getVersionName(context);
  }

  /** The app version as the user agent carries it. */
  public static String getUserAgentVersion(Context context) {
    return getVersionName(context);
  }

  /** The offline key, kept in pref device_key; a new random one is made when none is stored. */
  public static Key getDeviceKey(SharedPreferences prefs, Random random) {
    String stored = prefs.getString("device_key", null);
    if (stored == null) {
      byte[] bytes = new byte[16];
      random.nextBytes(bytes);
      stored = Base64.encodeToString(bytes, Base64.NO_WRAP);
      prefs.edit().putString("device_key", stored).apply();
    }
    return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
  }

  /** Whether the remote-screen (MDX) features are on: setting mdx_enabled. */
  public static boolean isMdxEnabled(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("mdx_enabled", false);
  }

  /** Whether offline features are on: setting offline_enabled. */
  public static boolean isOfflineEnabled(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("offline_enabled", false);
  }

  /** The device class: 2 for a tablet, 1 for a phone. */
  public static int getDeviceClass(Context context) {
    return isTablet(context) ? 2 : 1;
  }

  public static boolean isDebuggable(Context context) {
    return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  public static boolean isTablet(Context context) {
    return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
  }

  public static String getOsVersion() {
    return Build.VERSION.RELEASE;
  }

  public static String getBuildId() {
    return Build.ID;
  }

  /** The media-route control categories of an app type. */
  public static Collection<String> getControlCategories(String appType) {
    return Collections.singletonList("com.nortavo.onlinepetclub.mdx.category." + appType);
  }

  /** Reads the text out when an accessibility service listens. */
  public static void announce(Context context, android.view.View view, CharSequence text) {
    android.view.accessibility.AccessibilityManager manager =
        (android.view.accessibility.AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    if (manager != null && manager.isEnabled()) {
      view.announceForAccessibility(text);
    }
  }

  /** Text of a raw resource, such as a shader, read as UTF-8. */
  public static String readRawResource(Context context, int resId) throws FilterException {
    try (java.io.InputStream in = context.getResources().openRawResource(resId)) {
      return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    } catch (java.io.IOException | android.content.res.Resources.NotFoundException e) {
      throw new FilterException("Cannot read raw resource " + resId, e);
    }
  }

  /**
   * Film grain jitter: the overlay grows by scale and shifts by an offset drawn from the time
   * stamp, so it moves from frame to frame and still covers the whole frame.
   */
  public static android.graphics.Matrix createTransform(long timestamp, float width, float height, float scale) {
    final Random random = new Random(timestamp);
    final android.graphics.Matrix matrix = new android.graphics.Matrix();
    matrix.setScale(scale, scale);
    matrix.postTranslate(-random.nextFloat() * width * (scale - 1), -random.nextFloat() * height * (scale - 1));
    return matrix;
  }

  /**
   * The filter graph of a preset, running in baseGraph: Super 8, the picture as it is for
   * ORIGINAL, or a colour grade through the style's shader.
   */
  public static FilterGraph createGraph(FilterContext context, Preset preset, FilterGraph baseGraph) {
    final int shader;
    try {
      switch (FilterStyleSwitchMap.MAPPING[preset.style.ordinal()]) {
        case 3:
          return Super8Graphs.buildGraph(context, baseGraph);
        case 8:
          return chainGraph(context, null, baseGraph);
        case 1:
          shader = R.raw.lut_silver_screen;
          break;
        case 2:
          shader = R.raw.lut_glamour;
          break;
        case 4:
          shader = R.raw.lut_documentary;
          break;
        case 5:
          shader = R.raw.lut_punk;
          break;
        case 6:
          shader = R.raw.lut_sepia;
          break;
        default:
          shader = R.raw.lut_sketch;
          break;
      }
      return chainGraph(context, new LutFilter(context, "lut", shader), baseGraph);
    } catch (FilterException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A graph from a SourceFilter through the filter on "image", if any, to a TargetFilter. */
  private static FilterGraph chainGraph(FilterContext context, FilterBase filter, FilterGraph baseGraph) {
    final GraphBuilder builder = new GraphBuilder(context);
    final SourceFilter source = new SourceFilter(context, "source");
    final TargetFilter target = new TargetFilter(context, "target");
    builder.addFilter(source);
    if (filter == null) {
      builder.addFilter(target);
      builder.connect(source, "frame", target, "frame");
    } else {
      builder.addFilter(filter);
      builder.addFilter(target);
      builder.connect(source, "frame", filter, "image");
      builder.connect(filter, "image", target, "frame");
    }
    return builder.buildSubGraph(baseGraph);
  }

  /** The column width, narrowed to fit the width less padding on both sides. */
  public static int fitWidth(int columnWidth, int padding, int width) {
    return Math.min(columnWidth, width - 2 * padding);
  }

  /** The 16:9 height of a width. */
  public static int heightForWidth(int width) {
    return width * 9 / 16;
  }

  /** The margin that centres content in total, at least padding. */
  public static int centerMargin(int padding, int total, int content) {
    return Math.max(padding, (total - content) / 2);
  }
}
