/*
 * Declares a view whose visible state and locked state can be set.
 */
package unnamed;

public interface FadeView {
   void setVisibleState(boolean visible);

   void setLocked(boolean locked);
}
