/*
 * Holds a tutorial id and the position it is shown at, for tutorial log events.
 */
package unnamed;

public final class TutorialState {
   public final String tutorialId;
   public final int position;

   public TutorialState(String tutorialId, int position) {
      this.tutorialId = tutorialId;
      this.position = position;
   }
}
