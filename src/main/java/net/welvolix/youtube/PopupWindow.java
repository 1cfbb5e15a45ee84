/*
 * Runs a floating StandOutWindow that takes the layout containing OG.Controls out of its parent,
 * places it in the popup frame, and puts it back when the popup closes. createAndAttachView
 * records Parent and PopupFrame so onClose can reverse the move. The play/pause button is disabled
 * and the popup button selected while the popup is open. getParams sizes the window from the
 * screen size and the status bar height measured in createAndAttachView.
 */
package net.welvolix.youtube;

import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.welvolix.youtube.standout.StandOutWindow;
import net.welvolix.youtube.standout.constants.StandOutFlags;
import net.welvolix.youtube.standout.ui.Window;

public class PopupWindow extends StandOutWindow {
	private int statusBarHeight = 0;
	public View Parent = null;
	public View PopupFrame = null;
	/**
	 * Shared across instances and filled lazily on first use by getAppIcon or createAndAttachView.
	 */
	private static ResourceManager Resources = null;
	@Override
	public String getAppName() {
		return "NortaVo";
	}
	@Override
	public int getAppIcon() {
		if(Resources == null)
			Resources = ResourceManager.getManager(this.getBaseContext());
		return Resources.getDrawable("action_bar_logo_release");
	}
	@Override
	public String getPersistentNotificationMessage(int id) {
		return Resources.getString("OGPopupMode");
	}
	@Override
	public String getPersistentNotificationTitle(int id) {
		return "NortaVo";
	}
	@Override
	public boolean onClose(int id, Window window) {
		// Moves the controls container back to Parent (if it was moved out of one), re-enables
		// fullscreen and deselects the popup button. Returning false lets the close go ahead.
		if(!OG.isClosed)
			OG.expectingError = true;
		else
			OG.pauseVideo();
		if(Parent!=null){
			OG.addView = true;
			((ViewGroup)PopupFrame).removeView((View) OG.Controls.getParent());
			((ViewGroup)Parent).addView((View) OG.Controls.getParent());	
		}
		OG.Controls.findViewById(Resources.getId("play_pause_button")).setEnabled(true);
		OG.GetPopupButton(OG.Controls).setSelected(false);
		if(!OG.isClosed)
			OG.AddView(OG.WWA);
		return false;
	}
	@Override
	public int getFlags(int id) {
		return StandOutFlags.FLAG_BODY_MOVE_ENABLE
				| StandOutFlags.FLAG_DECORATION_SYSTEM
				| StandOutFlags.FLAG_DECORATION_TITLE_DISABLE
				| StandOutFlags.FLAG_WINDOW_FOCUS_INDICATOR_DISABLE;
	}
	public int getStatusBarHeight() {
		int result = 0;
		// Looks up the platform dimen named status_bar_height and returns 0 when no such id is
		// found.
		int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0)
		    result = getResources().getDimensionPixelSize(resourceId);
		return result;
	}
	@Override
	public void createAndAttachView(int id, FrameLayout frame) {
		if(Resources == null)
			Resources = ResourceManager.getManager(this.getBaseContext());
		frame.setBackgroundColor(Color.BLACK);
		statusBarHeight = getStatusBarHeight();
		// Parent is the grandparent of OG.Controls, the layout from which the direct parent of
		// OG.Controls is detached.
		Parent = (View) OG.Controls.getParent().getParent();
		PopupFrame = frame;
		if(Parent!=null){
			((ViewGroup)Parent).removeView((View) OG.Controls.getParent());
			((ViewGroup)PopupFrame).addView((View) OG.Controls.getParent());
			OG.addView=true;
			OG.expectingError=true;
			OG.Controls.findViewById(Resources.getId("play_pause_button")).setEnabled(false);
			OG.GetPopupButton(OG.Controls).setSelected(true);
			OG.AddView(OG.WWA);
		}
    }
	@Override
	public StandOutLayoutParams getParams(int id, Window window) {
		// The shorter screen side sets the width and a third of the longer side sets the height.
		// For 1080x1920 the window is 1040x640 at x=20, y=statusBarHeight+5.
		Point size = Utils.getScreenSize(this.getBaseContext());
		int width = size.x;
		int height = size.y;
		if(width>height){
			width = size.y;
			height = size.x;
		}
		height/=3;
		return new StandOutWindow.StandOutLayoutParams(id, width-40, height,
				20, statusBarHeight+5);
	}
}
