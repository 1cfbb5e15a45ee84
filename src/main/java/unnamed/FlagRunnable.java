package unnamed;

/**
 * Holds the flag so setFlag can run later, when posted.
 */
final class FlagRunnable implements Runnable {
  private PlayerHost host;
  private boolean flag;
   
  /**
   * The flag is captured once; later changes never reach this call.
   */
  FlagRunnable(PlayerHost host, boolean flag) {
    this.host = host;
    this.flag = flag;
  }
  
  public final void run() {
      host.player.setFlag(flag);
   }
}
