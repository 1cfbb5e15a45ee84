package com.google.android.apps.ogyoutube.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame that shows one view per loading state (see LoadingViewHolder). */
public class LoadingFrameLayout extends FrameLayout {
  public LoadingFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The context the state views are inflated in. */
  public static Context getHostContext(LoadingFrameLayout layout) {
    return layout.getContext();
  }
}
