package unnamed;

/**
 * The group item the browse parser makes and the group grid shows.
 */
public final class GroupItem extends AudioGroupItem {
}
