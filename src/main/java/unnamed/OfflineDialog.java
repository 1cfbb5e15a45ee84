/*
 * Drives a three-step dialog whose step lives in the shared OfflineDialogState. Each show() builds
 * a fresh AlertDialog from the current step and stores it in state.dialog. Pressing Save on the
 * confirm step runs save(), which moves the state to saving or unavailable, then calls show()
 * again to present that step. Any other button returns the state to the confirm step and clears
 * the timestamp; the neutral button first opens settings.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import java.io.File;
import java.util.List;

import net.welvolix.youtube.DownloadService;
import net.welvolix.youtube.VidItem;

/**
 * The watch page's offline dialog for one video, at the step its OfflineDialogState holds. Save
 * hands the video's stream of the offline quality to the download service, into the offline
 * directory, and notes it in the offline log; Settings opens the offline settings. Closing it puts
 * the state back at step 1.
 */
public final class OfflineDialog implements DialogInterface.OnClickListener {
  private final OfflineDialogState state;
  private final String videoId;
  private final String title;
  private final List<VidItem> streams;

  public OfflineDialog(OfflineDialogState state, String videoId, String title,
      List<VidItem> streams) {
    this.state = state;
    this.videoId = videoId;
    this.title = title;
    this.streams = streams;
  }

  private static ApplicationComponent component(Activity activity) {
    return ((BaseApplication) activity.getApplication()).getComponent();
  }

  public void show() {
    Activity activity = state.activity;
    DownloadSettings settings = component(activity).getDownloadSettings();
    AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(R.string.offline_save);
    // state.dialogState must be a valid ordinal of OfflineDialogStep, or the array lookup throws.
    // The switch map then turns the step into case 1, 2 or 3.
    OfflineDialogStep step = OfflineDialogStep.values()[state.dialogState];
    switch (OfflineDialogStepSwitchMap.MAPPING[step.ordinal()]) {
      // Confirm step: offers Save, Settings and Cancel. The shift by 20 divides storageLimit by
      // 1,048,576 and rounds down, so 524,288,000 is shown as 500.
      case 1:
        builder.setMessage(activity.getString(R.string.offline_confirm, title,
            settings.getFormatPreference(), settings.storageLimit >> 20))
            .setPositiveButton(R.string.offline_save, this)
            .setNeutralButton(R.string.offline_settings, this)
            .setNegativeButton(android.R.string.cancel, this);
        break;
      case 2:
        // Saving step: reads pendingResponse, which save() sets just before moving to this step,
        // and offers only OK.
        builder.setMessage(activity.getString(R.string.offline_saving, title,
            state.pendingResponse.file.getPath())).setPositiveButton(android.R.string.ok, this);
        break;
      case 3:
        // Unavailable step: no Save button is offered, only Settings and Cancel.
        builder.setMessage(activity.getString(R.string.offline_unavailable,
            settings.getFormatPreference()))
            .setNeutralButton(R.string.offline_settings, this)
            .setNegativeButton(android.R.string.cancel, this);
        break;
    }
    // Keeps the new dialog in the shared state, replacing any earlier one.
    state.dialog = builder.show();
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Only Save on the confirm step moves forward. The pressed button has already dismissed its
    // AlertDialog, so show() presents the next step in a new dialog.
    if (which == DialogInterface.BUTTON_POSITIVE
        && state.dialogState == OfflineDialogStep.CONFIRM.ordinal()) {
      save();
      show();
      return;
    }
    if (which == DialogInterface.BUTTON_NEUTRAL) {
      new OfflineSettingsClickListener(state).onClick(dialog, which);
    }
    // Every other button, including OK on the saving step, lands here: the state goes back to
    // confirm, the timestamp is cleared and the state is reset.
    state.dialogState = OfflineDialogStep.CONFIRM.ordinal();
    state.timestamp = 0L;
    state.reset();
  }

  private void save() {
    Activity activity = state.activity;
    ApplicationComponent component = component(activity);
    String format = component.getDownloadSettings().getFormatPreference();
    VidItem stream = null;
    for (VidItem candidate : streams) {
      // Picks the first stream whose height plus "p" equals the format preference; later matches
      // are ignored. For example, a height of 720 becomes "720p" and matches a "720p" preference.
      if (stream == null && (candidate.getHeight() + "p").equals(format)) {
        stream = candidate;
      }
    }
    // The request and timestamp are recorded even when no stream matches, so the state holds them
    // on the unavailable step as well.
    state.pendingRequest = new OfflineRequest(videoId, title, stream);
    state.timestamp = component.componentHolder.getClock().currentTimeMillis();
    if (stream == null) {
      state.dialogState = OfflineDialogStep.UNAVAILABLE.ordinal();
      return;
    }
    // The directory supplier is read anew here, and mkdirs creates the directory if it is missing
    // before the file is placed in it.
    File dir = (File) component.getOfflineDirSupplier().get();
    dir.mkdirs();
    // Names the file from the video id and the stream's extension in lower case: video abc with
    // extension MP4 gives abc.mp4.
    File file = new File(dir, videoId + "." + stream.getExt().toLowerCase());
    // The download itself runs in DownloadService; this call hands it the stream URL, the target
    // path, the title and the id as extras.
    activity.startService(new Intent(activity, DownloadService.class).setAction("AddDownload")
        .putExtra("video", stream.getUrl()).putExtra("filename", file.getPath())
        .putExtra("title", title).putExtra("id", videoId));
    state.pendingResponse = new OfflineResponse(file);
    ((AppModule) component).getFileLogger().appendLines("Saving " + videoId + " (" + format + ") to " + file);
    // The step changes to saving only after the service was started and the response and log entry
    // were written.
    state.dialogState = OfflineDialogStep.SAVING.ordinal();
  }
}
