package unnamed;

/**
 * Holds the autoplay value so setAutoplay can run later, when posted.
 */
final class AutoplayRunnable implements Runnable {
  private PlayerHost host;
  private boolean autoplay;
   
  /**
   * The value is captured once; later changes never reach this call.
   */
  AutoplayRunnable(PlayerHost host, boolean autoplay) {
    this.host = host;
    this.autoplay = autoplay;
  }
  
  public final void run() {
      host.player.setAutoplay(autoplay);
   }
}
