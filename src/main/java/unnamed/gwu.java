/*
 * A final class constructed from a single emp.
 */
package unnamed;

public final class gwu {
  public gwu(emp source) {
  }
}
