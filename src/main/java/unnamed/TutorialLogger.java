/*
 * Turns a ClientEvent into a JSON body and POSTs it on the AsyncTask thread pool, so send returns
 * without waiting for the network. The body and URL are built on the caller's thread, and only
 * post runs in the background. A failure in either stage is caught and logged as a warning, not
 * thrown. The static helpers build events and items, check ids, and write visibility lines to the
 * device log.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends tutorial events as JSON, POSTed off the main thread to "/log" on the logging server (base
 * URL: the "LogServer" setting).
 */
public final class TutorialLogger {
   private static final String TAG = "TutorialLogger";
   private static final String DEFAULT_SERVER = "http://www.youtube.com";

   /** Verbose mode: the events are also written to the device log ("setprop log.tag.TutorialLogger VERBOSE"). */
   public static final class Settings {
      public boolean isVerbose() {
         return Log.isLoggable(TAG, Log.VERBOSE);
      }
   }

   public final Settings settings = new Settings();
   private final SharedPreferences preferences;

   public TutorialLogger(SharedPreferences preferences) {
      this.preferences = preferences;
   }

   public static ClientEvent newEvent() {
      return new ClientEvent();
   }

   public static EventItem buildItem(TutorialType type) {
      return new EventItem(type);
   }

   /**
    * Rejects null and empty ids; an id of only spaces passes.
    */
   public static boolean isValidId(String id) {
      return id != null && !id.isEmpty();
   }

   public static void logVisibility(String prefix, String id, TutorialType type, int position) {
      Log.v(TAG, prefix + " " + type + " id=" + id + " position=" + position);
   }

   public void send(ClientEvent event) {
      try {
         JSONArray items = new JSONArray();
         for (EventItem item : event.payload.items) {
            items.put(item.type.name());
         }
         // Items are written by enum name, for example ["MUSIC_PRE_PURCHASE_TUTORIAL"].
         JSONObject json = new JSONObject().put("items", items).put("position", event.payload.position);
         // A null id is left out instead of being written as null.
         if (event.payload.id != null) {
            json.put("id", event.payload.id);
         }
         final byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
         // The server is read from preferences on every send, so a changed LogServer applies to
         // the next event without a new logger.
         final String url = this.preferences.getString("LogServer", DEFAULT_SERVER) + "/log";
         AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
               post(url, body);
            }
         });
      } catch (Exception e) {
         Log.w(TAG, "event not sent", e);
      }
   }

   private static void post(String url, byte[] body) {
      try {
         HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
         connection.setRequestMethod("POST");
         connection.setDoOutput(true);
         connection.setRequestProperty("Content-Type", "application/json");
         try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
         }
         // Reading the response code waits for the request to finish before disconnecting; the
         // code itself is ignored.
         connection.getResponseCode();
         connection.disconnect();
      } catch (Exception e) {
         Log.w(TAG, "event not sent to " + url, e);
      }
   }
}
