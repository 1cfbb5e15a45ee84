/*
 * An interface of seven no-argument methods, returning fhd, fjh, fkx, fjd, fky, fja and fhj.
 */
package unnamed;

public interface fii {
  fhd q();

  fjh a();

  fkx r();

  fjd v();

  fky x();

  fja y();

  fhj A();
}
