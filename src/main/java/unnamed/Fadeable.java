/*
 * Declares fading in and out over a given duration, plus reset.
 */
package unnamed;

public interface Fadeable {
   void fadeIn(long duration);

   void fadeOut(long duration);

   void reset();
}
