/*
 * Registers or unregisters subscribers by type, and posts events to them.
 */
package unnamed;

public interface AppEventBus {
  void register(Object subscriber, Class type);

  void unregister(Object subscriber);

  void post(Object event);
}
