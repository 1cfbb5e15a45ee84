/*
 * Its constructor takes an EventBus and an fju and stores neither.
 */
package unnamed;

public final class boq {
  public boq(EventBus bus, fju source) {
  }
}
