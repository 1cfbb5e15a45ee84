package unnamed;

/** Choices made in the overflow overlay. */
public interface OverlayEventListener {
   void onSpeedChanged(int speed);
   void onRetry();
   void onAdAction();
   void onReset();
   void onFullscreen();
   void onRevealControls();
}
