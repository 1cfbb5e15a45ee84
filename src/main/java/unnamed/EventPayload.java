/*
 * Groups EventItem entries with a string id and an int position.
 */
package unnamed;

public final class EventPayload {
   public EventItem[] items;
   public String id;
   public int position;
}
