/*
 * Draws a progress track and turns touches into seek positions. setProgress stores the current,
 * buffered and total positions and redraws; onDraw maps each position to an x coordinate through
 * x() and stacks the background, buffered and played bars, the marker ticks and the round
 * scrubber. While scrubbing is true, touches own scrubPosition and setProgress leaves it alone.
 * Touches are handled only when a seekListener is set and total is positive.
 */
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
 * The player's progress bar: played part in playedPaint, buffered part, scrubber. Dragging it (when
 * scrubbable) reports onSeekStart, then onSeekTo with the released position.
 */
public class TimeBar extends View {
   public SeekListener seekListener;
   /** Paint of the played part and the scrubber (the mode's accent colour). */
   public final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
   /** Scrubbing now. */
   public boolean scrubbing;
   /** Tall. */
   public boolean tall;
   /** Scrubbable. */
   public boolean scrubbable = true;
   /** Style: 0 plain, other values draw no scrubber. */
   public int style;
   /** Live: the bar is drawn full. */
   public boolean live;
   /** Scrub position (ms). */
   public int scrubPosition;
   /** Current position (ms). */
   public int currentPosition;
   /** Markers: positions (ms, Number keys) drawn as ticks. */
   public Map markers;
   private int buffered, total;
   private final Paint back = new Paint(), bufferPaint = new Paint();

   public TimeBar(Context context, AttributeSet attrs) {
      super(context, attrs);
      playedPaint.setColor(0xFFE62117);
      back.setColor(0x33FFFFFF);
      bufferPaint.setColor(0x66FFFFFF);
   }

   /** Redraws after a change of the fields. */
   public void redraw() {
      invalidate();
   }

   public void setProgress(int current, int buffered, int total) {
      this.currentPosition = current;
      this.buffered = buffered;
      this.total = total;
      // During a drag the scrubber stays at the finger rather than jumping back to the playback
      // position.
      if (!scrubbing) {
         scrubPosition = current;
      }
      redraw();
   }

   /** The position the scrubber stands at. */
   public int getScrubPosition() {
      return scrubPosition;
   }

   @Override
   protected void onMeasure(int widthSpec, int heightSpec) {
      float density = getResources().getDisplayMetrics().density;
      // The height is 24dp, or 32dp when tall, so 48 px at density 2.
      setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), (int) ((tall ? 32 : 24) * density));
   }

   private float x(int position) {
      int width = getWidth() - getPaddingLeft() - getPaddingRight();
      // Positions past total clamp to the right end, and a total of zero or less puts every
      // position at the left padding, which avoids a division by zero. For example, a width of
      // 200, position 30000 and total 60000 give paddingLeft + 100.
      return getPaddingLeft() + (total <= 0 ? 0 : width * (float) Math.min(position, total) / total);
   }

   @Override
   protected void onDraw(Canvas canvas) {
      float mid = getHeight() / 2f, half = getResources().getDisplayMetrics().density * (tall ? 3 : 1.5f);
      canvas.drawRect(getPaddingLeft(), mid - half, getWidth() - getPaddingRight(), mid + half, back);
      canvas.drawRect(getPaddingLeft(), mid - half, x(buffered), mid + half, bufferPaint);
      // When live, the played bar fills the whole track; otherwise it ends at the scrub position
      // during a drag and at the current position at other times.
      float played = live ? getWidth() - getPaddingRight() : x(scrubbing ? scrubPosition : currentPosition);
      canvas.drawRect(getPaddingLeft(), mid - half, played, mid + half, playedPaint);
      if (markers != null) {
         for (Object key : markers.keySet()) {
            // Only Number keys become ticks; other keys and all map values are ignored.
            if (key instanceof Number) {
               float at = x(((Number) key).intValue());
               canvas.drawRect(at - half, mid - half, at + half, mid + half, back);
            }
         }
      }
      if (style == 0 && !live && scrubbable) {
         // The radius is four half-thicknesses, 6dp on a normal bar.
         canvas.drawCircle(played, mid, half * 4, playedPaint);
      }
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      if (!scrubbable || !isEnabled() || total <= 0 || seekListener == null) {
         return false;
      }
      int width = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
      // The width is at least 1, so a zero-width layout divides safely. The result is clamped to
      // 0..total, so total 60000 and a touch 50 px into a 200 px track give 15000.
      int position = (int) Math.max(0, Math.min(total, (long) total * (event.getX() - getPaddingLeft()) / width));
      switch (event.getAction()) {
         case MotionEvent.ACTION_DOWN:
            scrubbing = true;
            scrubPosition = position;
            seekListener.onSeekStart();
            break;
         case MotionEvent.ACTION_MOVE:
            scrubPosition = position;
            break;
         case MotionEvent.ACTION_UP:
            if (scrubbing) {
               // currentPosition also takes the released value, so the bar does not snap back
               // before the next setProgress.
               scrubPosition = currentPosition = position;
               seekListener.onSeekTo(position);
            }
            break;
         case MotionEvent.ACTION_CANCEL:
            if (scrubbing) {
               // A cancelled drag seeks to the last position reached.
               seekListener.onSeekTo(scrubPosition);
            }
            break;
      }
      redraw();
      return true;
   }
}
