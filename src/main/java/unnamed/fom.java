/*
 * A non-final class with two public mutable fields, one iav and one fon.
 */
package unnamed;

public class fom {
  public iav i;
  public fon l;
}
