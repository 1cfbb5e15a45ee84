package unnamed;

import android.view.KeyEvent;

/**
 * Helper for normalizing and matching the Shift and Alt meta states.
 */
class MetaKeyState {
  /**
   * If meta has the general bit, the side-specific bits are cleared from state. If meta has a side
   * bit, the general bit is cleared. If meta has both, the call throws.
   */
  static int updateMetaState(int state, int metaState, int meta, int left, int right) {
    boolean accept = (metaState & meta) != 0;
    boolean block = (metaState & (left | right)) != 0;
    if (accept) {
      if (block) {
        throw new IllegalArgumentException("bad arguments");
      } else {
        state &= ~(left | right);
      }
    }
    else if (block) {
      state &= ~meta;
    }
    return state;
  }

  /**
   * Any of bits 192 adds bit 1 and any of bits 48 adds bit 2, then mask 247 clears bit 8, e.g. 64
   * -> 65 and 8 -> 0.
   */
  public int normalizeMetaState(int i) {
    if ((i & 192) != 0) {
      i |= 1;
    }
    if ((i & 48) != 0) {
      i |= 2;
    }
    return i & 247;
  }

  public boolean metaStateMatches(int metaState, int meta) {
    metaState = normalizeMetaState(metaState) & 247;
    metaState = updateMetaState(metaState, meta, 1, 64, 128);
    metaState = updateMetaState(metaState, meta, 2, 16, 32);
    // Exact equality after normalizing, e.g. state 64 with meta 1: 64 -> 65 -> 1, which matches.
    return metaState == meta;
  }

  public boolean hasNoModifiers(int i) {
    return (normalizeMetaState(i) & 247) == 0;
  }

  public void handleKeyEvent(KeyEvent event) {}
}
