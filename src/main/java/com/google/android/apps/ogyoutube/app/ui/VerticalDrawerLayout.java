package com.google.android.apps.ogyoutube.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.PanelVisibilityObserver;

/**
 * A vertical drawer: its first child, the handle, always shows; the others only while it is
 * open. It starts closed; the listeners hear each open and close.
 */
public class VerticalDrawerLayout extends LinearLayout {
  public boolean isOpen;
  public final Collection<PanelVisibilityObserver> listeners = new ArrayList<>();

  public VerticalDrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    showContent(false);
  }

  public void open() {
    showContent(isOpen = true);
    for (PanelVisibilityObserver listener : new ArrayList<>(listeners)) {
      listener.onShown();
    }
  }

  public void close() {
    showContent(isOpen = false);
    for (PanelVisibilityObserver listener : new ArrayList<>(listeners)) {
      listener.onHidden();
    }
  }

  private void showContent(boolean shown) {
    for (int i = 1; i < getChildCount(); i++) {
      getChildAt(i).setVisibility(shown ? View.VISIBLE : View.GONE);
    }
  }
}
