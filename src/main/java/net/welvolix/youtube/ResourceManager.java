/*
 * Resolves resource IDs from their names through one process-wide instance, which keeps the
 * application context rather than an activity's.
 */
package net.welvolix.youtube;

import android.content.Context;

/**
 * Looks the app's resources up by name at run time.
 */
public class ResourceManager {
	private static ResourceManager mgr = null;
	private final Context context;

	private ResourceManager(Context ctx) {
		context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
	}
	public static ResourceManager getManager(Context ctx) {
		// Only the first context is used; later calls ignore their argument.
		if (mgr == null)
			mgr = new ResourceManager(ctx);
		return mgr;
	}
	/** Returns null until getManager(Context) has run once. */
	public static ResourceManager getManager() {
		return mgr;
	}
	public int getResID(String name, String type) {
		// getIdentifier returns 0 when no resource matches, so getString then fails with a
		// not-found error.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
	public int getLayout(String name) {
		return getResID(name, "layout");
	}
	public int getId(String name) {
		return getResID(name, "id");
	}
	public int getDrawable(String name) {
		return getResID(name, "drawable");
	}
	public String getString(String name) {
		return context.getString(getResID(name, "string"));
	}
}
