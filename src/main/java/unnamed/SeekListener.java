/*
 * Told when a seek begins, and of its target in milliseconds.
 */
package unnamed;

public interface SeekListener {
   void onSeekStart();

   void onSeekTo(int millis);
}
