/*
 * Stores ApiItem entries, fetched by int index, added, or paired with a value.
 */
package unnamed;

public abstract interface ItemStore {
   public abstract ApiItem get(int index);
   public abstract void add(ApiItem item);
   public abstract void set(ApiItem item, Object value);
}
