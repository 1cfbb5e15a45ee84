/*
 * Packs a key-down code and event into a Runnable so the host's player gets them later, on
 * whichever thread runs it.
 */
package unnamed;

import android.view.KeyEvent;

final class KeyDownRunnable implements Runnable {
  private PlayerHost host;
  private int keyCode;
  private KeyEvent event;
  
  KeyDownRunnable(PlayerHost host, int keyCode, KeyEvent event) {
    this.host = host;
    this.keyCode = keyCode;
    this.event = event;
  }
  
  public final void run() {
      host.player.keyDown(keyCode, event);
   }
}
