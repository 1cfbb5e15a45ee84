package unnamed;

import android.content.Context;

/** Offline downloads for the app's context. */
public class DownloadHelper {
  private final Context context;

  public DownloadHelper(Context context) {
    this.context = context;
  }
}
