/*
 * A ListView subclass that adds no behaviour; its one constructor serves XML inflation.
 */
package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The chat's transcript list. */
public class ScrollLockListView extends ListView {
  public ScrollLockListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
