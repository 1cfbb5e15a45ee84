/*
 * Answers whether a given event, of any type, is accepted.
 */
package unnamed;

public interface EventFilter {
  boolean accepts(Object event);
}
