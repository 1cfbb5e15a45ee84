package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Delivers each posted event to the methods of the registered objects that carry @Subscribe,
 * @EventSubscriber or @EventHandler and take the event's type, private ones included.
 */
public class EventBus implements EventLogger {
  private final List<Object[]> handlers = new ArrayList<>();

  public void register(Object subscriber) {
    register(subscriber, subscriber.getClass());
  }

  /** Registers the handlers that type, the subscriber's class or a superclass of it, declares. */
  @Override
  public synchronized void register(Object subscriber, Class type) {
    for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
      for (Method m : c.getDeclaredMethods()) {
        if (m.getParameterTypes().length == 1
            && (m.isAnnotationPresent(Subscribe.class) || m.isAnnotationPresent(EventSubscriber.class)
                || m.isAnnotationPresent(EventHandler.class))) {
          m.setAccessible(true);
          handlers.add(new Object[] {subscriber, m});
        }
      }
    }
  }

  @Override
  public synchronized void unregister(Object subscriber) {
    handlers.removeIf(h -> h[0] == subscriber);
  }

  @Override
  public void post(Object event) {
    List<Object[]> targets;
    synchronized (this) {
      targets = new ArrayList<>(handlers);
    }
    for (Object[] h : targets) {
      Method m = (Method) h[1];
      if (m.getParameterTypes()[0].isInstance(event)) {
        try {
          m.invoke(h[0], event);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
          throw new RuntimeException(e.getCause());
        }
      }
    }
  }
}
