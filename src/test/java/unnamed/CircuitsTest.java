/*
 * Runs four bitsliced circuits, each built over a CipherState and called through BlockTransform,
 * by writing every declared field of a fresh state through reflection, calling the circuit and
 * reading the fields back. checkLanes does one run over random packed words, then 32 runs that
 * each hold one lane spread across every bit of every word. Each of those runs is compared with
 * the same lane taken from the packed result.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Consumer;
import org.junit.Test;

/**
 * Each circuit is run once over 32 random lanes packed in the state's words, then once per lane
 * over that lane alone (every word all ones or all zeros): being bitsliced, each lane of the
 * packed run must equal its lone run.
 */
public class CircuitsTest {
  /**
   * This one array fixes the order in which run writes and reads the words, so a given index names
   * the same field in every run.
   */
  private static final Field[] WORDS = CipherState.class.getDeclaredFields();
  /**
   * INPUT and output are handed to every circuit and checked at the end to be unchanged, so the
   * circuits must work on the state alone.
   */
  private static final byte[] INPUT = {1, 2, 3};
  private final byte[] output = new byte[3];

  private static int[] run(Consumer<CipherState> circuit, int[] words) throws Exception {
    CipherState state = new CipherState();
    for (int i = 0; i < WORDS.length; i++) {
      WORDS[i].setInt(state, words[i]);
    }
    circuit.accept(state);
    int[] result = new int[WORDS.length];
    for (int i = 0; i < WORDS.length; i++) {
      result[i] = WORDS[i].getInt(state);
    }
    return result;
  }

  private void checkLanes(Consumer<CipherState> circuit) throws Exception {
    // The fixed seed gives the same packed words on every run of the test.
    int[] packed = new Random(26).ints(WORDS.length).toArray();
    int[] result = run(circuit, packed);
    // Rejects a circuit that leaves the state as it found it, since such a circuit would pass
    // every lane check.
    assertNotEquals(Arrays.toString(packed), Arrays.toString(result));
    for (int lane = 0; lane < 32; lane++) {
      int[] lone = new int[WORDS.length];
      int[] expected = new int[WORDS.length];
      for (int i = 0; i < WORDS.length; i++) {
        // Spreads one bit to 0 or -1 (all ones). For example, a word of 6 (binary 110) at lane 1
        // gives (6 >>> 1) & 1 = 1, which becomes -1, and at lane 0 it gives 0.
        lone[i] = -((packed[i] >>> lane) & 1);
        expected[i] = -((result[i] >>> lane) & 1);
      }
      assertArrayEquals("lane " + lane, expected, run(circuit, lone));
    }
    assertArrayEquals(new byte[] {1, 2, 3}, INPUT);
    assertArrayEquals(new byte[3], output);
  }

  @Test
  public void eachCircuitRunsLaneByLaneOverTheState() throws Exception {
    // Pins the field count, so a change to the state's layout fails here before any circuit runs.
    assertEquals(470, WORDS.length);
    checkLanes(state -> ((BlockTransform) new BitslicePermutation(state)).transform(INPUT, output));
    checkLanes(state -> ((BlockTransform) new BitslicedRound(state)).process(INPUT, output));
    checkLanes(state -> ((BlockTransform) new BlockTransform2(state)).transform(INPUT, output));
    checkLanes(
        state -> ((BlockTransform) new SerpentSboxRound(state)).processBlock(INPUT, output));
  }
}
