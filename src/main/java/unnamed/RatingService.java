package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import net.welvolix.youtube.PreferencesManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The rating endpoint (setting "RatingServer"): GET /rating?video=<id> answers the video's rating
 * for the signed-in account, POST /rating/{like,dislike,removelike}?video=<id> rates it. Requests
 * carry the account as a bearer token and run on a thread of their own; the answer (a RatingItem)
 * or the error goes to the listener on the main thread.
 */
public final class RatingService {
  private static final String DEFAULT_SERVER = "https://rating.nortavo.example";

  private final Context context;
  private final SignInState identity;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public RatingService(Context context, SignInState identity) {
    this.context = context;
    this.identity = identity;
  }

  public LikeRequest createLikeRequest() {
    return new LikeRequest();
  }

  public DislikeRequest createDislikeRequest() {
    return new DislikeRequest();
  }

  public RemoveLikeRequest createRemoveLikeRequest() {
    return new RemoveLikeRequest();
  }

  public void send(RatingRequest request, ResponseListener listener) {
    call("POST", "/" + request.path, request.videoId, listener);
  }

  /** The video's rating as the watch page binds it. */
  public void getRating(String videoId, ResponseListener listener) {
    call("GET", "", videoId, listener);
  }

  private void call(final String method, final String path, final String videoId, final ResponseListener listener) {
    final String base = PreferencesManager.getManager(context).getString("RatingServer", DEFAULT_SERVER);
    final String account = identity.getUserId();
    new Thread(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(
            base + "/rating" + path + "?video=" + URLEncoder.encode(videoId, "UTF-8")).openConnection();
        try {
          connection.setRequestMethod(method);
          if (account != null) {
            connection.setRequestProperty("Authorization", "Bearer " + account);
          }
          RatingItem item = new RatingItem(new JSONObject(TipService.read(connection)));
          mainHandler.post(() -> listener.onResponse(item));
        } finally {
          connection.disconnect();
        }
      } catch (IOException | JSONException e) {
        RequestError error = new RequestError("Rating failed: " + e, e);
        mainHandler.post(() -> listener.onErrorResponse(error));
      }
    }, "RatingService").start();
  }
}
