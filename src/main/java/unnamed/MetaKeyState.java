/*
 * Normalizes raw key meta states with fixed masks and tests them against a wanted meta
 * combination. metaStateMatches normalizes first. It then uses updateMetaState, separately for
 * Shift and Alt, to drop the general or side-specific bits the wanted value does not use, and
 * compares for equality.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Helper for normalizing and matching the Shift and Alt meta states.
 */
class MetaKeyState {
  /**
   * If meta sets the general flag, the side bits are cleared from state; if it sets a side bit,
   * the general flag is cleared; asking for both throws IllegalArgumentException.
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

  public int normalizeMetaState(int metaState) {
    if ((metaState & 192) != 0) {
      metaState |= KeyEvent.META_SHIFT_ON;
    }
    if ((metaState & 48) != 0) {
      metaState |= KeyEvent.META_ALT_ON;
    }
    return metaState & 247;
  }

  public boolean metaStateMatches(int metaState, int meta) {
    metaState = normalizeMetaState(metaState) & 247;
    // Example: wanted META_SHIFT_ON with state holding META_SHIFT_ON and META_SHIFT_LEFT_ON clears
    // the left bit, so they match.
    metaState = updateMetaState(metaState, meta, KeyEvent.META_SHIFT_ON, KeyEvent.META_SHIFT_LEFT_ON, KeyEvent.META_SHIFT_RIGHT_ON);
    metaState = updateMetaState(metaState, meta, KeyEvent.META_ALT_ON, KeyEvent.META_ALT_LEFT_ON, KeyEvent.META_ALT_RIGHT_ON);
    return metaState == meta;
  }

  public boolean hasNoModifiers(int metaState) {
    return (normalizeMetaState(metaState) & 247) == 0;
  }

  public void handleKeyEvent(KeyEvent event) {}
}
