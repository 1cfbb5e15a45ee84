package unnamed;

/**
 * The steps of the offline dialog; OfflineDialogState.dialogState holds the ordinal. It starts at
 * CONFIRM (1), and OfflineDialogStepSwitchMap orders CONFIRM, SAVING, then UNAVAILABLE.
 */
public enum OfflineDialogStep {
  /** The video has no stream of the offline quality. */
  UNAVAILABLE,
  /** Asks to save the video at the offline quality. */
  CONFIRM,
  /** The save is handed to the download service. */
  SAVING
}
