package net.welvolix.youtube.standout.constants;

/**
 * Stand-in for the floating-window library's window flags: only the ones PopupWindow passes.
 * Windows show no title and no focus indicator here, so the last two only name that choice.
 */
public class StandOutFlags {
	/** Dragging the window's body moves the window. */
	public static final int FLAG_BODY_MOVE_ENABLE = 1 << 0;
	/** The window gets the system frame: a close control over its body. */
	public static final int FLAG_DECORATION_SYSTEM = 1 << 1;
	public static final int FLAG_DECORATION_TITLE_DISABLE = 1 << 2;
	public static final int FLAG_WINDOW_FOCUS_INDICATOR_DISABLE = 1 << 3;
}
