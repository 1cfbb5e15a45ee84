/*
 * Hides itself in landscape and shows itself otherwise, but only when updateVisibility is called;
 * it does not follow orientation changes by itself.
 */
package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A LinearLayout shown in portrait and gone in landscape. */
public class GoneInLandscapeLinearLayout extends LinearLayout {
  public GoneInLandscapeLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void updateVisibility() {
    // Any orientation other than landscape, undefined included, counts as visible.
    boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    setVisibility(landscape ? View.GONE : View.VISIBLE);
  }
}
