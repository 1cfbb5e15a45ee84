/*
 * A press records the raw touch point and the window's x and y. onInterceptTouchEvent claims the
 * gesture once a move passes the touch slop. onTouchEvent then sets x and y to the start plus the
 * raw offset through the service's updateViewLayout, and ends the drag on up or cancel.
 */
package net.welvolix.youtube.standout.ui;

import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.welvolix.youtube.standout.StandOutWindow;
import net.welvolix.youtube.standout.constants.StandOutFlags;

/**
 * Stand-in for the floating-window library's window: the view added to the WindowManager. It
 * holds the body that the service fills, a close control with FLAG_DECORATION_SYSTEM, and moves
 * itself when its body is dragged with FLAG_BODY_MOVE_ENABLE.
 */
public class Window extends FrameLayout {
	public final int id;
	public final FrameLayout body;
	private final StandOutWindow service;
	private final int flags;
	private float downX, downY;
	private int startX, startY;
	private boolean dragging;

	public Window(final StandOutWindow service, final int id) {
		super(service);
		this.service = service;
		this.id = id;
		flags = service.getFlags(id);
		body = new FrameLayout(service);
		addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		if ((flags & StandOutFlags.FLAG_DECORATION_SYSTEM) != 0) {
			TextView close = new TextView(service);
			close.setText("X");
			close.setTextColor(Color.WHITE);
			close.setBackgroundColor(0xC0C62828);
			close.setGravity(Gravity.CENTER);
			int size = (int) (32 * getResources().getDisplayMetrics().density);
			addView(close, new LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT));
			close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					StandOutWindow.close(service, service.getClass(), id);
				}
			});
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if ((flags & StandOutFlags.FLAG_BODY_MOVE_ENABLE) == 0)
			return false;
		WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = event.getRawX();
			downY = event.getRawY();
			startX = params.x;
			startY = params.y;
			dragging = false;
		} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
			int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
			dragging = Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!dragging)
			return super.onTouchEvent(event);
		WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
		params.x = startX + (int) (event.getRawX() - downX);
		params.y = startY + (int) (event.getRawY() - downY);
		service.updateViewLayout(this, params);
		if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL)
			dragging = false;
		return true;
	}
}
