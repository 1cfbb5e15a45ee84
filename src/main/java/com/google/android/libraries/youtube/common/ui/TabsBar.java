/*
 * A horizontally scrolling view whose single child is a LinearLayout meant to hold the tabs;
 * selection and scroll state are public fields that other code sets.
 */
package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** A scrolling row of tab views; selectedIndex is -1 while none is selected. */
public class TabsBar extends HorizontalScrollView {
  public final ViewGroup tabContainer;
  public final List tabViews = new ArrayList();
  public int selectedIndex = -1;
  public int scrollPosition;
  public float scrollOffset;

  public TabsBar(Context context) {
    super(context);
    tabContainer = new LinearLayout(context);
    // The container is added once here, as a HorizontalScrollView accepts only one direct child.
    addView(tabContainer);
  }
}
