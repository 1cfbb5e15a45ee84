package com.google.android.libraries.youtube.player.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

import unnamed.SeekListener;

/**
 * The player's progress bar: played part in b_2, buffered part, scrubber. Dragging it (when e,
 * scrubbable) reports onSeekStart, then onSeekTo with the released position.
 */
public class TimeBar extends View {
   public SeekListener a;
   /** Paint of the played part and the scrubber (the mode's accent colour). */
   public final Paint b_2 = new Paint(Paint.ANTI_ALIAS_FLAG);
   /** Scrubbing now. */
   public boolean c_3;
   /** Tall. */
   public boolean d;
   /** Scrubbable. */
   public boolean e = true;
   /** Style: 0 plain, other values draw no scrubber. */
   public int f;
   /** Live: the bar is drawn full. */
   public boolean g;
   /** Scrub position (ms). */
   public int h;
   /** Current position (ms). */
   public int i;
   /** Markers: positions (ms, Number keys) drawn as ticks. */
   public Map j;
   private int buffered, total;
   private final Paint back = new Paint(), bufferPaint = new Paint();

   public TimeBar(Context context, AttributeSet attrs) {
      super(context, attrs);
      b_2.setColor(0xFFE62117);
      back.setColor(0x33FFFFFF);
      bufferPaint.setColor(0x66FFFFFF);
   }

   /** Redraws after a change of the fields. */
   public void a() {
      invalidate();
   }

   public void a(int current, int buffered, int total) {
      this.i = current;
      this.buffered = buffered;
      this.total = total;
      if (!c_3) {
         h = current;
      }
      a();
   }

   /** The position the scrubber stands at. */
   public int b() {
      return h;
   }

   @Override
   protected void onMeasure(int widthSpec, int heightSpec) {
      float density = getResources().getDisplayMetrics().density;
      setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), (int) ((d ? 32 : 24) * density));
   }

   private float x(int position) {
      int width = getWidth() - getPaddingLeft() - getPaddingRight();
      return getPaddingLeft() + (total <= 0 ? 0 : width * (float) Math.min(position, total) / total);
   }

   @Override
   protected void onDraw(Canvas canvas) {
      float mid = getHeight() / 2f, half = getResources().getDisplayMetrics().density * (d ? 3 : 1.5f);
      canvas.drawRect(getPaddingLeft(), mid - half, getWidth() - getPaddingRight(), mid + half, back);
      canvas.drawRect(getPaddingLeft(), mid - half, x(buffered), mid + half, bufferPaint);
      float played = g ? getWidth() - getPaddingRight() : x(c_3 ? h : i);
      canvas.drawRect(getPaddingLeft(), mid - half, played, mid + half, b_2);
      if (j != null) {
         for (Object key : j.keySet()) {
            if (key instanceof Number) {
               float at = x(((Number) key).intValue());
               canvas.drawRect(at - half, mid - half, at + half, mid + half, back);
            }
         }
      }
      if (f == 0 && !g && e) {
         canvas.drawCircle(played, mid, half * 4, b_2);
      }
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      if (!e || !isEnabled() || total <= 0 || a == null) {
         return false;
      }
      int width = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
      int position = (int) Math.max(0, Math.min(total, (long) total * (event.getX() - getPaddingLeft()) / width));
      switch (event.getAction()) {
         case MotionEvent.ACTION_DOWN:
            c_3 = true;
            h = position;
            a.onSeekStart();
            break;
         case MotionEvent.ACTION_MOVE:
            h = position;
            break;
         case MotionEvent.ACTION_UP:
            if (c_3) {
               h = i = position;
               a.onSeekTo(position);
            }
            break;
         case MotionEvent.ACTION_CANCEL:
            if (c_3) {
               a.onSeekTo(h);
            }
            break;
      }
      a();
      return true;
   }
}
