/*
 * A main-thread Handler drives the clock: start posts the tick, advance adds the elapsed uptime
 * times the speed percent and stops running at the duration, and each tick reports the position,
 * then either reposts itself or calls onEnded.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

/**
 * Stand-in for the video decoder and renderer: decodes nothing. It draws a black frame with the
 * stream's name and the chosen caption, and while started advances the position in real time
 * (times the speed) over the video's duration, reporting it every 250 ms and once at the end.
 */
public class VideoRenderer extends View {
   public interface Listener {
      void onPosition(int positionMs, int durationMs);

      void onEnded();
   }

   private final Listener listener;
   private final Handler handler = new Handler(Looper.getMainLooper());
   private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
   private final Runnable tick = new Runnable() {
      @Override
      public void run() {
         advance();
         listener.onPosition(position, duration);
         if (running) {
            handler.postDelayed(this, 250);
         } else {
            listener.onEnded();
         }
      }
   };
   private String source = "";
   private String caption;
   private int duration, position, speed = 100;
   private boolean running;
   private long lastTick;

   public VideoRenderer(Context context, Listener listener) {
      super(context);
      this.listener = listener;
      setBackgroundColor(Color.BLACK);
      text.setColor(Color.GRAY);
      text.setTextSize(14 * getResources().getDisplayMetrics().density);
   }

   /** Opens a stream at the given position, stopped. */
   public void open(String source, int durationMs, int positionMs) {
      stop();
      this.source = source;
      this.duration = durationMs;
      this.position = Math.min(positionMs, durationMs);
      invalidate();
   }

   public void start() {
      if (!running) {
         running = true;
         lastTick = SystemClock.uptimeMillis();
         handler.postDelayed(tick, 250);
      }
   }

   public void stop() {
      advance();
      running = false;
      handler.removeCallbacks(tick);
   }

   public void seekTo(int positionMs) {
      position = Math.max(0, Math.min(positionMs, duration));
      lastTick = SystemClock.uptimeMillis();
   }

   public int getPosition() {
      return position;
   }

   public boolean isPlaying() {
      return running;
   }

   public void setSpeed(int percent) {
      advance();
      speed = percent;
   }

   public void setCaption(String caption) {
      this.caption = caption;
      invalidate();
   }

   private void advance() {
      if (running) {
         long now = SystemClock.uptimeMillis();
         position = (int) Math.min(duration, position + (now - lastTick) * speed / 100);
         lastTick = now;
         running = position < duration;
      }
   }

   @Override
   protected void onDraw(Canvas canvas) {
      canvas.drawText(source, 8, getHeight() / 2f, text);
      if (caption != null) {
         canvas.drawText("[" + caption + "]", 8, getHeight() - text.getTextSize(), text);
      }
   }
}
