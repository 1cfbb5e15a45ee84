package unnamed;

/** The app's event logger is its event bus: the log events go where the app's events go. */
public interface EventLogger extends AppEventBus {
  default void log(Object event) {
    post(event);
  }
}
