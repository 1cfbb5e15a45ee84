package unnamed;

/**
 * A circuit run over a shared CipherState. The circuits name their step in three ways; each
 * overrides one, and the other two do nothing. The two byte arrays are not used by any circuit.
 */
interface BlockTransform {
  default void transform(byte[] input, byte[] output) {}

  default void process(byte[] input, byte[] output) {}

  default void processBlock(byte[] input, byte[] output) {}
}
