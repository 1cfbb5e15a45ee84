/*
 * Lists the callbacks for scrubbing, which carry a position, and for play, overlay-tap and next or
 * previous actions.
 */
package unnamed;

/** Player actions KeyHandler derives from keys. */
public interface TimeBarListener {
   void onScrubStart();
   void onScrubProgress(int position);
   void onScrubEnd(int position);
   void onTogglePlay();
   void onResumeOrReplay();
   void onPauseIfPlaying();
   void onOverlayTap();
   void onNext();
   void onPrevious();
}
