package com.google.android.libraries.youtube.conversation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import unnamed.DraggableTextWatcher;
import unnamed.KeyboardVisibilityListener;

/**
 * A caption over a picture: an EditText that fills its container and draws its text where it was
 * dragged to. The text's left end is at leftPoint and its right end at rightPoint (container
 * coordinates, vertical centre of the text); text that outgrows the container's bounds is
 * refused (DraggableTextWatcher). The drag handle dragHandle moves it.
 */
public class DraggableEditText extends EditText {
  /** The drag handle. */
  public View dragHandle;
  public ViewGroup container;
  public PointF leftPoint;
  public PointF rightPoint;
  /** The container's size; text must fit in it. */
  public Rect bounds = new Rect();
  public boolean ignoreTextChanges;
  private String previousText = "";
  private int previousSelection;
  private View layoutRoot;
  private final Rect visibleFrame = new Rect();
  private int maxBottom;
  private boolean keyboardShown;
  private final KeyboardVisibilityListener keyboardListener;
  private float lastX;
  private float lastY;

  public DraggableEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    addTextChangedListener(new DraggableTextWatcher(this));
    keyboardListener = new KeyboardVisibilityListener(this);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    layoutRoot = getRootView();
    getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    if (dragHandle != null) {
      dragHandle.setOnTouchListener((handle, event) -> drag(event));
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
    super.onDetachedFromWindow();
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    View area = container != null ? container : this;
    bounds.set(0, 0, area.getWidth(), area.getHeight());
  }

  /** Focusable in touch mode too, so the Caption button gives it focus on a touch screen. */
  @Override
  public void setFocusable(boolean focusable) {
    super.setFocusable(focusable);
    setFocusableInTouchMode(focusable);
  }

  /** Measured afresh after a text change, so the watcher's measure sees the new text's size. */
  @Override
  protected void onTextChanged(CharSequence text, int start, int before, int after) {
    super.onTextChanged(text, start, before, after);
    forceLayout();
  }

  /** Moves the text by the pointer's movement, keeping it inside the bounds. */
  private boolean drag(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
      PointF left = leftPoint != null ? leftPoint : new PointF(0, getHeight() / 2f);
      float width = textWidth();
      float x = Math.max(0, Math.min(bounds.width() - width, left.x + event.getRawX() - lastX));
      float y = Math.max(0, Math.min(bounds.height(), left.y + event.getRawY() - lastY));
      leftPoint = new PointF(x, y);
      rightPoint = new PointF(x + width, y);
      invalidate();
    }
    lastX = event.getRawX();
    lastY = event.getRawY();
    return true;
  }

  private float textWidth() {
    return getLayout() == null ? 0 : getLayout().getLineWidth(0);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.save();
    if (leftPoint != null) {
      canvas.translate(leftPoint.x - getPaddingLeft(), leftPoint.y - getHeight() / 2f);
    }
    super.onDraw(canvas);
    canvas.restore();
  }

  /** Back to an empty caption at its start, for a recycled row. */
  public void resetCaption() {
    ignoreTextChanges = true;
    setText("");
    ignoreTextChanges = false;
    leftPoint = null;
    rightPoint = null;
    invalidate();
  }

  /** Empty, unfocused and back at its start. */
  public void reset() {
    resetCaption();
    clearFocus();
  }

  public static String previousText(DraggableEditText view) {
    return view.previousText;
  }

  public static void setPreviousText(DraggableEditText view, String text) {
    view.previousText = text;
  }

  public static int previousSelection(DraggableEditText view) {
    return view.previousSelection;
  }

  public static void setPreviousSelection(DraggableEditText view, int selection) {
    view.previousSelection = selection;
  }

  public static View layoutRoot(DraggableEditText view) {
    return view.layoutRoot;
  }

  public static Rect visibleFrame(DraggableEditText view) {
    return view.visibleFrame;
  }

  public static int maxBottom(DraggableEditText view) {
    return view.maxBottom;
  }

  public static void setMaxBottom(DraggableEditText view, int bottom) {
    view.maxBottom = bottom;
  }

  public static void setKeyboardShown(DraggableEditText view, boolean shown) {
    view.keyboardShown = shown;
  }
}
