package net.welvolix.youtube.standout;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import net.welvolix.youtube.standout.ui.Window;

/**
 * Stand-in for the floating-window library's service: with only the members PopupWindow uses. The
 * show intent (extra "id") builds a Window, lets the subclass fill its body and place it
 * (getParams), adds it to the WindowManager above other apps and keeps the service in the
 * foreground with the subclass's notification. The close intent asks onClose (false lets the close
 * go ahead), removes the window and stops the service when none is left.
 */
public abstract class StandOutWindow extends Service {
	public static final String ACTION_SHOW = "SHOW", ACTION_CLOSE = "CLOSE";
	private final SparseArray<Window> windows = new SparseArray<Window>();
	private WindowManager windowManager;

	public static void show(Context context, Class<? extends StandOutWindow> cls, int id) {
		context.startService(new Intent(context, cls).setAction(ACTION_SHOW).putExtra("id", id));
	}

	public static void close(Context context, Class<? extends StandOutWindow> cls, int id) {
		context.startService(new Intent(context, cls).setAction(ACTION_CLOSE).putExtra("id", id));
	}

	public abstract String getAppName();

	public abstract int getAppIcon();

	public abstract void createAndAttachView(int id, FrameLayout frame);

	public abstract StandOutLayoutParams getParams(int id, Window window);

	public int getFlags(int id) {
		return 0;
	}

	public String getPersistentNotificationTitle(int id) {
		return getAppName();
	}

	public String getPersistentNotificationMessage(int id) {
		return "";
	}

	public boolean onClose(int id, Window window) {
		return false;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		int id = intent == null ? 0 : intent.getIntExtra("id", 0);
		if (intent != null && ACTION_SHOW.equals(intent.getAction()) && windows.get(id) == null) {
			Window window = new Window(this, id);
			createAndAttachView(id, window.body);
			windowManager.addView(window, getParams(id, window));
			windows.put(id, window);
			startForeground(id + 1, new Notification.Builder(this).setSmallIcon(getAppIcon())
					.setContentTitle(getPersistentNotificationTitle(id)).setContentText(getPersistentNotificationMessage(id)).build());
		} else if (intent != null && ACTION_CLOSE.equals(intent.getAction()) && windows.get(id) != null) {
			Window window = windows.get(id);
			if (!onClose(id, window)) {
				windowManager.removeView(window);
				windows.remove(id);
			}
			if (windows.size() == 0) {
				stopForeground(true);
				stopSelf();
			}
		}
		return START_NOT_STICKY;
	}

	public void updateViewLayout(Window window, WindowManager.LayoutParams params) {
		windowManager.updateViewLayout(window, params);
	}

	/** A window of w × h at (x, y) from the top left, over other apps, not taking the keyboard focus. */
	public static class StandOutLayoutParams extends WindowManager.LayoutParams {
		public StandOutLayoutParams(int id, int w, int h, int xpos, int ypos) {
			super(w, h, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? TYPE_APPLICATION_OVERLAY : TYPE_PHONE,
					FLAG_NOT_FOCUSABLE | FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
			gravity = Gravity.TOP | Gravity.LEFT;
			x = xpos;
			y = ypos;
		}
	}
}
