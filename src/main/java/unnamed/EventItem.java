/*
 * Holds one tutorial type, set at construction; EventPayload carries arrays of these.
 */
package unnamed;

public final class EventItem {
   public final TutorialType type;

   public EventItem(TutorialType type) {
      this.type = type;
   }
}
