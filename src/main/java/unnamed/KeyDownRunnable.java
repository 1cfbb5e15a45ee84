package unnamed;

import android.view.KeyEvent;

/**
 * Holds the key code and event so keyDown runs later.
 */
final class KeyDownRunnable implements Runnable {
  private PlayerHost host;
  private int i;
  private KeyEvent e;
  
  KeyDownRunnable(PlayerHost host, int i, KeyEvent e) {
    this.host = host;
    this.i = i;
    this.e = e;
  }
  
  /**
   * The same event object is passed, as it was at construction.
   */
  public final void run() {
      host.player.keyDown(i, e);
   }
}
