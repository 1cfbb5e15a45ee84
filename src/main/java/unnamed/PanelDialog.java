/*
 * A dialog whose only content is a plain View in the panel background color, sized 0x0 until
 * setContentView is called again with real dimensions. Its window has no title, a transparent
 * background and no dimming. It is neither focusable nor touch-modal, so key input and touches
 * outside it reach the windows behind.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Untitled, non-focusable dialog that draws the conversation panel background.
 */
public final class PanelDialog extends Dialog {
  /** The content view of the dialog */
  public final View contentView;

  public PanelDialog(Context context) {
    super(context);
    contentView = new View(context);
    contentView.setBackgroundColor(
        context.getResources().getColor(R.color.conversation_panel_background));
    // Must come before setContentView, or Android throws when the feature is requested.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(contentView, new ViewGroup.LayoutParams(0, 0));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Applied in onCreate, when the dialog is first shown.
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    // Keeps key focus, and with it the soft keyboard, with the window behind.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    getWindow().setWindowAnimations(R.style.ConversationPanelAnimation);
  }
}
