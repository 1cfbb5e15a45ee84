/*
 * Keeps subscribers in a weakly keyed set, so registering does not keep an object alive;
 * registering the same object twice stores it once.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The app-wide set of registered subscribers. */
public final class GlobalEventBus {
  public static final Set<Object> subscribers = Collections.newSetFromMap(new WeakHashMap<>());

  public static void register(Object subscriber) {
    subscribers.add(subscriber);
  }

  public static void unregister(Object subscriber) {
    subscribers.remove(subscriber);
  }
}
