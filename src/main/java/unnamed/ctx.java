/*
 * Its one method, a, takes five arguments and has an empty body.
 */
package unnamed;

public final class ctx {
  public void a(hiy key, hjf value, ejv sender, long time, EventBus bus) {
  }
}
