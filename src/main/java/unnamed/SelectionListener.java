/*
 * Told when the current player changes, with an MDX flag.
 */
package unnamed;

public interface SelectionListener {
    void onPlayerChanged(MdxPlayer player, boolean isMdxPlayer);
}
