/*
 * Holds the offline dialog's state for one activity: the dialog, a pending request and response, a
 * numeric state and a timestamp, plus the objects it works with. All four constructor arguments
 * must be non-null, and the state starts at 1.
 */
package unnamed;

import static unnamed.Checks.checkNotNull;

import android.app.Activity;
import android.app.AlertDialog;

public final class OfflineDialogState {
 public final Activity activity;
 public final BackgroundAudioPolicy audioPolicy;
 public final EventLogger eventLogger;
 public AlertDialog dialog;
 public OfflineResponse pendingResponse;
 public OfflineRequest pendingRequest;
 public int dialogState;
 public long timestamp;
 public PlaybackTracker playbackTracker;

 public OfflineDialogState(Activity activity, BackgroundAudioPolicy audioPolicy, EventLogger eventLogger, PlaybackTracker playbackTracker) {
  this.activity = (Activity)checkNotNull(activity);
  this.audioPolicy = (BackgroundAudioPolicy)checkNotNull(audioPolicy);
  this.eventLogger = (EventLogger)checkNotNull(eventLogger);
  this.playbackTracker = (PlaybackTracker)checkNotNull(playbackTracker);
  dialogState = 1;
 }

 /**
  * Clears only the pending pair; callers such as resetDialog set the state and timestamp
  * themselves.
  */
 public void reset() {
  pendingResponse = null;
  pendingRequest = null;
 }
}
