/*
 * A final class constructed from three strings and a byte array.
 */
package unnamed;

public final class iyy {
  public iyy(String a, byte[] c, String b, String d) {
  }
}
