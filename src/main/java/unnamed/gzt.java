/*
 * An interface of four no-argument methods, returning a boolean, an fil, an EventBus and an fhn.
 */
package unnamed;

public interface gzt {
  boolean ac();

  fil ai();

  EventBus ak();

  fhn at();
}
