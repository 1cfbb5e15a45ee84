package com.google.android.apps.ogyoutube.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoadingRetryView;
import unnamed.R;

/**
 * A frame that shows one state at a time: LOADING (a progress bar), ERROR (a message with a
 * retry button, inflated when first shown) or CONTENT (the children it was inflated with).
 */
public class LoadingFrameLayout extends FrameLayout {
  public static final int LOADING = 1;
  public static final int ERROR = 2;
  public static final int CONTENT = 3;

  private final List<View> content = new ArrayList<View>();
  private ProgressBar progress;
  /** Its retryListener is told when the retry button is pressed. */
  public LoadingRetryView errorView;

  public LoadingFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    for (int i = 0; i < getChildCount(); i++) {
      content.add(getChildAt(i));
    }
    progress = new ProgressBar(getContext());
    addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    errorView = new LoadingRetryView(this, ERROR, R.layout.loading_error, R.id.loading_message);
  }

  public static Context getHostContext(LoadingFrameLayout layout) {
    return layout.getContext();
  }

  public void setState(int state) {
    for (View view : content) {
      view.setVisibility(state == CONTENT ? VISIBLE : GONE);
    }
    progress.setVisibility(state == LOADING ? VISIBLE : GONE);
    errorView.setState(state);
  }

  /** Shows the message, with the retry button if retry is set. */
  public void showError(CharSequence message, boolean retry) {
    errorView.setMessage(message);
    errorView.setButtonVisible(retry);
    setState(ERROR);
  }
}
