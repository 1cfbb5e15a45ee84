/*
 * Setters called by the player store a flag or state and call refreshControls, so visibility
 * follows the latest values. User input arrives through onClick, onTouchEvent, onKeyDown and
 * onKeyUp, and through the helper objects built in the constructor. These forward to the
 * PlaybackCallbacks listener or to the ad, skip and settings listeners. Auto-hide works in steps:
 * scheduleAutoHide queues a message, handleMessage replays the show animations at the short
 * duration, and the end of showAnim calls hideControls. Player state, navigation flags and
 * fullscreen-button visibility are mirrored to OG as they change.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.ogyoutube.core.player.overlay.DefaultOverflowOverlay;
import com.google.android.libraries.youtube.common.ui.TouchImageView;
import com.google.android.libraries.youtube.player.overlay.TimeBar;

import java.util.List;
import java.util.Map;

import net.welvolix.youtube.OG;
import net.welvolix.youtube.PreferencesManager;

/**
 * Player chrome drawn over the video: buttons, time bar, spinner and error text. refreshControls
 * recomputes every visibility from state, mode and flags. On the handler, message 1 is the pending
 * auto-hide and message 2 a deferred refresh. hideControls sets controlsHidden and showControls
 * clears it.
 */
public final class PlayerControlsView extends ControlsBaseLayout
    implements Handler.Callback, PlayerOverlay, OverlayView, View.OnClickListener, Animation.AnimationListener {
   /**
    * Public, and its scrubbing, scrubPosition and seekListener fields are written directly by
    * setMode, SeekBarListener and TimeBarCallbacks.
    */
   public final TimeBar timeBar;
   private final TouchImageView fullscreenButton;
   private final TextView liveBadge;
   private final View bottomGradient;
   private final View topGradient;
   private final LinearLayout buttonRow;
   /**
    * Package-private so OverlayCallbacks can fade it in. The overflow click fades it out, and the
    * end of that fade sets it INVISIBLE.
    */
   final RelativeLayout controlsLayout;
   private final ProgressBar loadingSpinner;
   private final FrameLayout customViewContainer;
   private final TextView errorText;
   private final TouchImageView playButton;
   private final TouchImageView previousButton;
   private final TouchImageView nextButton;
   private final TouchImageView adForwardButton;
   private final TouchImageView adBackButton;
   private final TextView skipAdText;
   private final TouchImageView settingsButton;
   private final TouchImageView captionsButton;
   private final TouchImageView overflowButton;
   /**
    * Comes from OG.GetPopupButton rather than from findViewById. setMode places buttonRow left of
    * it, and refreshControls shows it only when the popup preference is enabled.
    */
   private final ImageView popup;
   private final TextView shareButton;
   /**
    * Ad and skip clicks check their listeners for null, but onClick calls settingsListener without
    * a check, so it must be set before the settings button can be clicked.
    */
   public SettingsListener settingsListener;
   public AdButtonsListener adButtonsListener;
   public SkipAdListener skipAdListener;

   /**
    * Built with Handler(Callback), so messages are delivered on the looper of the thread that
    * constructs this view.
    */
   private final Handler handler = new Handler(this);
   /**
    * onKeyDown and onKeyUp ask it before the superclass, and setProgress feeds it the current and
    * buffered positions. Its callbacks act on this view through TimeBarCallbacks.
    */
   private final KeyHandler keyHandler = new KeyHandler(new TimeBarCallbacks(this));
   private final TrackSelector trackSelector;
   /**
    * Shared by the time bar (assigned in the constructor) and by TimeBarCallbacks, so scrubs
    * reported by either end in the same beginSeek and seekTo calls.
    */
   final SeekBarListener seekListener;
   private final OverlayCallbacks overlayListener;
   /**
    * showAnim has this view as its listener, so its end hides the controls. hideAnim gets a fixed
    * long duration in the constructor, while the show durations are reset on each animateControls
    * call.
    */
   private Animation showAnim;
   private Animation hideAnim;
   private Animation topBarHideAnim;
   private Animation topBarShowAnim;
   private Animation bottomBarHideAnim;
   private Animation bottomBarShowAnim;

   /**
    * Durations in milliseconds from resources: animateControls(true) uses longDuration and
    * animateControls(false) uses shortDuration.
    */
   private int longDuration;
   private int shortDuration;
   /**
    * Package-private for OverlayCallbacks.onRevealControls. Unlike overlayFadeOutAnim it has no
    * listener, so nothing runs when it ends.
    */
   Animation overlayFadeInAnim;
   private Animation overlayFadeOutAnim;

   /**
    * Checked for null in onClick, onTouchEvent, hideControls and showControls. The reload in
    * onKeyDown and the helper classes call it directly, so it must be set before input arrives.
    */
   public PlaybackCallbacks listener;

   /**
    * Holds the button, the cached drawables and lastState. refreshControls reads lastState to
    * choose between an animated transition and a static icon.
    */
   private PlayPauseIcons playPauseIcons;
   /**
    * Package-private so TimeBarCallbacks can map play and pause by state. showError assigns it
    * without going through setState.
    */
   PlayerState state;
   private PlayerMode mode;
   /**
    * previousEnabled and nextEnabled each gate their button in onClick. Together they decide
    * whether refreshControls shows the navigation pair.
    */
   private boolean previousEnabled;
   private boolean nextEnabled;
   /**
    * chromeLocked hides the settings and fullscreen buttons while the full chrome is shown.
    */
   private boolean chromeLocked;
   private boolean captionsShown;
   /**
    * While suspended, scheduleAutoHide queues nothing and a tap does not replay the show
    * animations.
    */
   private boolean suspended;
   /**
    * adShown only matters in AD mode, where it gates the skip-ad text.
    */
   private boolean adShown;
   /**
    * True selects the reduced set of views. It is written by hideControls, showControls and the
    * end of overlayFadeOutAnim.
    */
   private boolean controlsHidden;
   /**
    * inputLocked makes showControls refresh without clearing controlsHidden, and makes
    * onTouchEvent return false for unconsumed events.
    */
   private boolean inputLocked;
   /**
    * Starts as a DefaultOverlay and is swapped on an overflow click while it still is one. Every
    * refresh, animate and setter call goes to the current instance.
    */
   OverflowOverlay overlay;
   /**
    * Read in both branches of refreshControls, so the share button's visibility follows this flag
    * whether or not the controls are hidden.
    */
   boolean shareEnabled;

   public PlayerControlsView(Context context) {
      super(context);
      this.showAnim = AnimationUtils.loadAnimation(context, R.anim.control_in);
      this.showAnim.setAnimationListener(this);
      this.hideAnim = AnimationUtils.loadAnimation(context, R.anim.control_out);
      this.topBarHideAnim = AnimationUtils.loadAnimation(context, R.anim.top_control_out);
      this.topBarShowAnim = AnimationUtils.loadAnimation(context, R.anim.top_control_in);
      this.bottomBarHideAnim = AnimationUtils.loadAnimation(context, R.anim.bottom_control_out);
      this.bottomBarShowAnim = AnimationUtils.loadAnimation(context, R.anim.bottom_control_in);
      this.longDuration = this.getResources().getInteger(R.integer.control_anim_duration_long);
      this.shortDuration = this.getResources().getInteger(R.integer.control_anim_duration_short);
      this.hideAnim.setDuration((long) this.longDuration);
      this.overlayFadeInAnim = AnimationUtils.loadAnimation(context, R.anim.control_out);
      this.overlayFadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.control_in);
      // Both overlay fades share one duration; only the fade-out reports its end to
      // onAnimationEnd.
      int fadeDuration = context.getResources().getInteger(R.integer.action_overlay_anim_duration);
      this.overlayFadeInAnim.setDuration((long) fadeDuration);
      this.overlayFadeOutAnim.setDuration((long) fadeDuration);
      this.overlayFadeOutAnim.setAnimationListener(this);
      // mode and state are set before inflation because hideControls, at the end of the
      // constructor, runs refreshControls, which reads both.
      this.mode = PlayerMode.YOUTUBE;
      this.state = PlayerState.NEW;
      this.trackSelector = new TrackSelector(context);
      this.setClipToPadding(false);
      // Created before inflation, because the time bar takes seekListener right after it is found
      // and the overlay takes overlayListener.
      this.seekListener = new SeekBarListener(this);
      this.overlayListener = new OverlayCallbacks(this);

      // Inflates into this view; every findViewById below relies on the ids in player_controls.
      LayoutInflater.from(context).inflate(R.layout.player_controls, this);
      this.controlsLayout = (RelativeLayout)findViewById(R.id.controls_layout);
      this.timeBar = (TimeBar)this.findViewById(R.id.time_bar);
      this.timeBar.seekListener = this.seekListener;
      this.fullscreenButton = (TouchImageView)this.findViewById(R.id.play_pause_button);
      this.fullscreenButton.setOnClickListener(this);
      this.liveBadge = (TextView)findViewById(R.id.live_badge);
      this.liveBadge.setTypeface(Typefaces.ROBOTO_LIGHT.getTypeface(context));
      this.topGradient = this.findViewById(R.id.top_gradient);
      this.bottomGradient = this.findViewById(R.id.bottom_gradient);
      this.buttonRow = (LinearLayout)this.findViewById(R.id.button_row);
      this.loadingSpinner = (ProgressBar)this.findViewById(R.id.loading_spinner);
      this.errorText = (TextView)this.findViewById(R.id.error_text);
      this.playButton = (TouchImageView)this.findViewById(R.id.play_button);
      this.playButton.setOnClickListener(this);
      this.playPauseIcons = new PlayPauseIcons(this.playButton, context);
      this.previousButton = (TouchImageView)this.findViewById(R.id.previous_button);
      this.previousButton.setOnClickListener(this);
      this.nextButton = (TouchImageView)this.findViewById(R.id.next_button);
      this.nextButton.setOnClickListener(this);
      this.adForwardButton = (TouchImageView)this.findViewById(R.id.ad_forward_button);
      this.adForwardButton.setOnClickListener(this);
      this.adBackButton = (TouchImageView)this.findViewById(R.id.ad_back_button);
      this.adBackButton.setOnClickListener(this);
      this.skipAdText = (TextView)this.findViewById(R.id.skip_ad_text);
      this.skipAdText.setOnClickListener(this);
      this.skipAdText.setTypeface(Typefaces.ROBOTO_LIGHT.getTypeface(context));
      this.settingsButton = (TouchImageView)this.findViewById(R.id.settings_button);
      this.settingsButton.setOnClickListener(this);
      this.captionsButton = (TouchImageView)this.findViewById(R.id.captions_button);
      this.captionsButton.setOnClickListener(this);
      this.overflowButton = (TouchImageView)this.findViewById(R.id.overflow_button);
      this.popup = OG.GetPopupButton(this);
      this.overflowButton.setOnClickListener(this);
      // The initial overlay gets the listener and the current mode; onClick copies these onto its
      // replacement.
      this.overlay = new DefaultOverlay();
      this.overlay.setListener(this.overlayListener);
      this.overlay.setMode(this.mode);
      this.shareButton = (TextView)this.findViewById(R.id.share_button);
      this.shareButton.setOnClickListener(this);
      this.customViewContainer = (FrameLayout)this.findViewById(R.id.custom_view_container);
      // Runs last because refreshControls touches every view found above. listener is still null
      // here, so no onControlsHidden call is made.
      this.hideControls();
   }

   @Override
   public final View asView() {
      return this;
   }

   @Override
   public final OverlayLayoutParams createLayoutParams() {
      return new OverlayLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
   }

   @Override
   public final void setListener(PlaybackCallbacks listener) {
      this.listener = listener;
   }

   @Override
   public final void setState(PlayerState state) {
      // Repeating the same state skips the refresh, but the call still reaches scheduleAutoHide
      // below.
      if (this.state != state) {
         this.state = state;
         this.refreshControls();
         if (state == PlayerState.ENDED) {
            // When playback ends, the bar's position is set to zero and redrawn.
            this.timeBar.currentPosition = 0;
            this.timeBar.redraw();
         }

         // Paused and ended states bring the controls back. showControls also calls
         // scheduleAutoHide, which queues nothing for these states.
         if (state == PlayerState.PAUSED || state == PlayerState.ENDED) {
            this.showControls();
         }
      }

      // Queues the auto-hide when the state is PLAYING or LOADING and nothing is pending; an
      // existing timer keeps its deadline.
      this.scheduleAutoHide();
   }

   /**
    * fullscreenButton's selected flag is the value passed here, and onClick sends the inverse to
    * the listener's setFullscreen. While playing, each call replays the show animations at the long
    * duration.
    */
   @Override
   public final void setFullscreen(boolean fullscreen) {
      this.fullscreenButton.setSelected(fullscreen);
      // The description names the action a click would take, so fullscreen_off is used while
      // fullscreen is on.
      this.fullscreenButton.setContentDescription(this.getContext().getText(fullscreen?R.string.player_control_fullscreen_off:R.string.player_control_fullscreen_on));

      // The replayed show animations end in hideControls through showAnim's listener, so the
      // controls hide once they finish.
      if (this.state == PlayerState.PLAYING) {
         this.cancelAnimations();
         this.animateControls(true);
      }

   }

   @Override
   public final void setTracks(List tracks) {
      // Each call makes a new forwarder that routes subtitle picks to listener.selectSubtitle.
      TrackSelectionListener forwarder = new TrackSelectionForwarder(this);
      this.trackSelector.setTracks(tracks, forwarder);
   }

   @Override
   public final void clearTracks() {
      // Both the selector and the overlay drop their tracks.
      this.trackSelector.clear();
      this.overlay.clearTracks();
   }

   @Override
   public final void setQualityOptions(String[] options, int selectedIndex) {
      this.overlay.setQualityOptions(options, selectedIndex);
   }

   @Override
   public final void setOverlayEnabled(boolean enabled) {
      this.overlay.setEnabled(enabled);
   }

   @Override
   public final void showError(String message, boolean canReload) {
      // Assigned directly, so setState's handling is skipped. The refresh comes from showControls
      // below, which refreshes even while input is locked.
      this.state = canReload?PlayerState.RECOVERABLE_ERROR:PlayerState.UNRECOVERABLE_ERROR;
      Context context = this.getContext();
      ContextUtils.checkContext(context);
      boolean isRemote = context.getResources().getConfiguration().touchscreen != Configuration.TOUCHSCREEN_NOTOUCH;
      String action = isRemote?this.getContext().getString(R.string.reload_prompt_notouch):this.getContext().getString(R.string.reload_prompt);
      // The reload prompt follows a blank line only when canReload is true. For message "X" with
      // canReload false, the text is just "X".
      String suffix = canReload?"\n\n" + action:"";
      this.errorText.setText(message + suffix);
      // Announces the final text, prompt included, to accessibility services.
      AccessibilityAnnouncer.announce(this.getContext(), this.errorText, this.errorText.getText());
      this.showControls();
      // OG is told of the error only after the controls are shown.
      OG.setPlayerState(OG.PlayerState.Error);
      OG.onError(this);
   }

   @Override
   public final void setNextEnabled(boolean enabled) {
	  // Mirrors the flag to OG before storing it. refreshControls then uses it for both visibility
	  // and the enabled state.
	  OG.setNextEnabled(enabled);
      this.nextEnabled = enabled;
      this.refreshControls();
   }

   @Override
   public final void setPreviousEnabled(boolean enabled) {
	  OG.setPreviousEnabled(enabled);
      this.previousEnabled = enabled;
      this.refreshControls();
   }

   @Override
   public final void setCaptionsShown(boolean shown) {
      this.captionsShown = shown;
      this.refreshControls();
   }

   public final void setSuspended(boolean suspended) {
      this.suspended = suspended;
      // Suspending shows the controls without queuing an auto-hide, because scheduleAutoHide
      // already sees suspended set. Resuming only refreshes, so no timer starts until something
      // else schedules one.
      if (suspended) {
         this.showControls();
      } else {
         this.refreshControls();
      }

   }

   @Override
   public final void setLocked(boolean locked) {
      // Only a change has any effect. Locking replays the show animations at the long duration.
      // Unlocking refreshes when not suspended and the state is not active; otherwise it runs
      // hideAllControls.
      if (this.inputLocked != locked) {
         this.inputLocked = locked;
         if (locked) {
            this.cancelAnimations();
            this.animateControls(true);
         } else if (!this.suspended && !this.state.isActive()) {
            this.refreshControls();
         } else {
            this.hideAllControls();
         }

      }
   }

   @Override
   public final void setChromeLocked(boolean locked) {
      this.chromeLocked = locked;
      this.refreshControls();
   }

   @Override
   public final void setOverlayCastShown(boolean shown) {
      this.overlay.setCastShown(shown);
   }

   @Override
   public final void setOverlayLive(boolean live) {
      this.overlay.setLive(live);
   }

   @Override
   public final void setOverlayMuted(boolean muted) {
      this.overlay.setMuted(muted);
   }

   @Override
   public final void resetTimeBar() {
      this.timeBar.setProgress(0, 0, 0);
   }

   @Override
   public final void setAdShown(boolean shown) {
      this.adShown = shown;
      this.refreshControls();
   }

   @Override
   public final void setTimeBarEnabled(boolean enabled) {
      this.timeBar.setEnabled(enabled);
   }

   @Override
   public final void setProgress(int current, int buffered, int total) {
      this.timeBar.setProgress(current, buffered, total);
      this.keyHandler.updateProgress(current, buffered);
   }

   @Override
   public final void showToastMessage() {
      ViewUtils.showToast(this.getContext(), R.string.player_not_available, Toast.LENGTH_SHORT);
   }

   @Override
   public final void setMode(PlayerMode mode) {
      this.mode = mode;
      // Accent colour, style, height, scrubbability and live flag all come from the mode. Each
      // field is followed by a redraw or requestLayout, depending on whether it changes drawing or
      // size.
      this.timeBar.playedPaint.setColor(mode.accentColor);
      this.timeBar.redraw();
      this.timeBar.style = mode.timeBarStyle;
      this.timeBar.redraw();
      this.timeBar.tall = mode.timeBarTall;
      this.timeBar.requestLayout();
      this.timeBar.scrubbable = mode.scrubbable;
      // A time bar that can no longer be scrubbed ends a running scrub at its current position
      if (!this.timeBar.scrubbable && this.timeBar.scrubbing) {
         if (this.timeBar.seekListener != null) {
            this.timeBar.seekListener.onSeekTo(this.timeBar.getScrubPosition());
         }
         this.timeBar.scrubbing = false;
      }
      this.timeBar.requestLayout();
      this.timeBar.live = mode.timeBarLive;
      // Mutates the existing params and sets them back so the layout is redone.
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)this.buttonRow.getLayoutParams();
      if(mode == PlayerMode.AD)
      {
          // In AD mode the row sits against the parent's right edge.
          params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      }
      else
      {
          // Passing 0 clears ALIGN_PARENT_RIGHT, and the row is then placed left of the popup. The
          // popup must be a TouchImageView for this cast to succeed.
          params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
          params.addRule(RelativeLayout.LEFT_OF, ((TouchImageView) this.popup).getId());
      }
      this.buttonRow.setLayoutParams(params);
      // The refresh, the overlay's mode and the auto-hide all follow once the time bar and button
      // row are updated.
      this.refreshControls();
      this.overlay.setMode(this.mode);
      this.scheduleAutoHide();
   }

   /**
    * Sets controlsHidden, which refreshControls and scheduleAutoHide read. The listener is told
    * only when set.
    */
   @Override
   public final void hideControls() {
      // cancelAnimations also drops a pending auto-hide message, so none fires after the controls
      // are already hidden.
      this.cancelAnimations();
      this.controlsHidden = true;
      this.refreshControls();
      if (this.listener != null) {
         this.listener.onControlsHidden();
      }

   }

   /**
    * While input is locked, only a refresh happens; controlsHidden and the auto-hide timer stay
    * untouched.
    */
   @Override
   public final void showControls() {
      if (this.inputLocked) {
         this.refreshControls();
      } else {
         this.cancelAnimations();
         this.controlsHidden = false;
         this.refreshControls();
         if (this.listener != null) {
            this.listener.onControlsShown();
         }

         // Called after controlsHidden is cleared, since scheduleAutoHide queues nothing while it
         // is true.
         this.scheduleAutoHide();
      }
   }

   /**
    * Shows the controls first, unless input is locked, so refreshControls makes the full set
    * visible where the mode allows. It then starts the hide animation on each view that ended up
    * VISIBLE; animateHideView skips the rest. The time bar is left alone in compact mode, and the
    * overlay is not animated.
    */
   public final void hideAllControls() {
      this.showControls();
      if (!this.mode.compact) {
         this.animateHideView(this.timeBar);
      }

      this.animateHideView(this.adBackButton);
      this.animateHideView(this.skipAdText);
      this.animateHideView(this.customViewContainer);
      this.animateHideView(this.overflowButton);
      this.animateHideView(this.popup);
      this.animateHideView(this.bottomGradient);
      this.animateHideView(this.topGradient);
      this.animateHideView(this.fullscreenButton);
      this.animateHideView(this.liveBadge);
      this.animateHideView(this.adForwardButton);
      this.animateHideView(this.settingsButton);
      this.animateHideView(this.captionsButton);
      this.animateHideView(this.playButton);
      this.animateHideView(this.nextButton);
      this.animateHideView(this.previousButton);
      this.animateHideView(this.shareButton);
   }

   /**
    * Queues message 1 for 2500 ms later, but only while PLAYING or LOADING, shown, not suspended
    * and with none pending. Example: a call at t=0 fires at t=2500. A second call at t=1000 keeps
    * that deadline, whereas showControls at t=1000 first removes it through cancelAnimations and
    * requeues for t=3500.
    */
   final void scheduleAutoHide() {
      if ((this.state == PlayerState.PLAYING || this.state == PlayerState.LOADING) && !this.controlsHidden &&
    		  !this.handler.hasMessages(1) && !this.suspended) {
         this.handler.sendEmptyMessageDelayed(1, 2500L);
      }
   }

   @Override
   public final boolean handleMessage(Message msg) {
      boolean consumed = true;
      // Message 1 replays the show animations at the short duration, and the end of showAnim then
      // hides the controls. Message 2 refreshes. Other codes return false and are left to the
      // Handler.
      if (msg.what == 1) {
         this.animateControls(false);
      } else if (msg.what == 2) {
         this.refreshControls();
      } else {
         consumed = false;
      }

      return consumed;
   }

   @Override
   public final void onAnimationStart(Animation animation) {}

   @Override
   public final void onAnimationRepeat(Animation animation) {}

   @Override
   public final void onAnimationEnd(Animation animation) {
      // The end of showAnim hides the controls, which completes the auto-hide. The end of the
      // overlay fade-out sets controlsLayout INVISIBLE and controlsHidden without a refresh or a
      // listener call.
      if (animation == this.showAnim) {
         this.hideControls();
      } else if (animation == this.overlayFadeOutAnim) {
         this.controlsLayout.setVisibility(INVISIBLE);
         this.controlsHidden = true;
      }

   }

   @Override
   public final void onClick(View v) {
      boolean fullscreenOn;
      // With no listener, only the ad and skip-ad handling below can act.
      if (this.listener != null) {
         if (v == this.nextButton) {
            // Next and previous act only when enabled and the mode is navigable. The show
            // animations replay at the long duration before the listener is called.
            if (this.nextEnabled && this.mode.navigable) {
               this.animateControls(true);
               this.listener.next();
            }
         } else if (v == this.previousButton) {
            if (this.previousEnabled && this.mode.navigable) {
               this.animateControls(true);
               this.listener.previous();
            }
         } else if (v == this.playButton) {
            // In any other state the play button click does nothing.
            if (this.state == PlayerState.ENDED) {
               this.listener.replay();
            } else if (this.state == PlayerState.PLAYING) {
               this.listener.pause();
            } else if (this.state == PlayerState.PAUSED) {
               this.listener.play();
            }
         } else if (v == this.settingsButton) {
            this.settingsListener.onSettingsClick();
         } else if (v == this.captionsButton) {
            this.listener.toggleCaptions();
         } else if (v == this.overflowButton) {
     		// Swaps in a DefaultOverflowOverlay inflated into this view. It copies listener, mode,
     		// cast, live, muted, quality, fullscreen, overflow and enabled values so the new
     		// overlay continues in the same state. The swap runs only while overlay is a
     		// DefaultOverlay.
     		if(this.overlay instanceof DefaultOverlay) {
     			LayoutInflater.from(this.getContext()).inflate(R.layout.player_overflow_controls, this);
     			OverflowOverlay dOverlay = (DefaultOverflowOverlay)this.findViewById(R.id.overflow_overlay);
     			DefaultOverlay oldOverlay = (DefaultOverlay)this.overlay;
    			dOverlay.setListener(oldOverlay.listener);
    			dOverlay.setMode(oldOverlay.mode);
    			dOverlay.setCastShown(oldOverlay.castShown);
    			dOverlay.setLive(oldOverlay.live);
    			dOverlay.setMuted(oldOverlay.muted);
    			dOverlay.setQualityOptions(oldOverlay.qualityOptions, oldOverlay.qualityIndex);
    			dOverlay.setFullscreen(oldOverlay.fullscreen);
    			dOverlay.setOverflowShown(oldOverlay.overflowShown);
    			dOverlay.setEnabled(oldOverlay.enabled);
     			this.overlay = dOverlay;
     		}
     		// The overlay is shown and the controls fade out; that fade's end sets controlsLayout
     		// INVISIBLE and controlsHidden.
     		this.overlay.show();
     		this.controlsLayout.startAnimation(this.overlayFadeOutAnim);
     	} else if (v == this.fullscreenButton) {
            // Requests the opposite of the current selected flag. The button itself changes only
            // when setFullscreen is called back.
            fullscreenOn = !this.fullscreenButton.isSelected();
            this.listener.setFullscreen(fullscreenOn);
         } else if (v == this.shareButton) {
             this.listener.share();
          }
      }

      // Ad and skip-ad handling runs even without a playback listener.
      if (this.adButtonsListener != null) {
         if (v == this.adForwardButton) {
            this.adButtonsListener.onAdNext();
         } else if (v == this.adBackButton) {
            this.adButtonsListener.onAdPrevious();
         }
      }

      if (this.skipAdListener != null && v == this.skipAdText) {
         this.skipAdListener.onSkipAd();
      }

   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent ev) {
      // Every touch passing down to the children stops the running control animations and the
      // pending auto-hide. Whether to intercept is left to the superclass.
      this.cancelAnimations();
      return super.onInterceptTouchEvent(ev);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      boolean consumed = super.onTouchEvent(event);
      // Unconsumed events are claimed unless input is locked, which keeps the gesture coming so
      // ACTION_UP arrives here.
      if (!consumed) {
         consumed = true;
         if (this.inputLocked) {
            consumed = false;
         } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // On release, a recoverable error reloads. Otherwise hidden controls go through
            // hideAllControls, and shown controls replay the show animations at the long duration
            // unless suspended.
            if (this.state == PlayerState.RECOVERABLE_ERROR && this.listener != null) {
               this.listener.reload();
               OG.setPlayerState(OG.PlayerState.Loading);
            } else if (this.controlsHidden) {
               this.hideAllControls();
            } else if (!this.suspended) {
               this.animateControls(true);
            }
         }
      }

      return consumed;
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
      // A control key is any non-system key or a media key, and it shows the controls before
      // anything else.
      boolean controlKey = !keyEvent.isSystem() || KeyHandler.isMediaKey(keyCode);
      boolean consumed = true;
      if (controlKey) {
         this.showControls();
      }

      // Any control key other than the directional pad retries a recoverable error
      if (this.state == PlayerState.RECOVERABLE_ERROR && controlKey && !(keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_UP)) {
         this.listener.reload();
      } else if (!this.keyHandler.handleKeyDown(keyCode, keyEvent) && !super.onKeyDown(keyCode, keyEvent)) {
         consumed = false;
      }

      return consumed;
   }

   @Override
   public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
      // keyHandler is asked first, then the superclass.
      boolean consumed = this.keyHandler.handleKeyUp(keyCode);
      if (!consumed) {
         consumed = super.onKeyUp(keyCode, keyEvent);
      }

      return consumed;
   }

   @Override
   protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
	  // OG receives this view on every size change.
	  OG.setControls(this);
      super.onSizeChanged(w, h, oldw, oldh);
      // Side padding is one sixth of the width, truncated: w=1080 gives 180 px and w=1000 gives
      // 166 px.
      int errorPadding = (int)((float)w * 0.16666667F);
      this.errorText.setPadding(errorPadding, 10, errorPadding, 10);
   }

   private void refreshControls() {
      boolean navigationShown = false;
      OG.PlayerState ogState = OG.PlayerState.Unknown;

      // A pending deferred refresh is dropped, since this call covers it.
      this.handler.removeMessages(2);
      PlayPauseIcons icons = this.playPauseIcons;
      PlayerState newState = this.state;
      Drawable drawable = icons.button.getDrawable();
      // The play button icon only changes when the state changed or no icon is shown
      if (newState != icons.lastState || drawable == null || !drawable.isVisible()) {
         // PAUSED after PLAYING, and PLAYING after PAUSED, run a transition. Other predecessors
         // get a static icon that is loaded on first use and cached.
         if (newState == PlayerState.PAUSED) {
            ogState = OG.PlayerState.Paused;
            icons.button.setContentDescription(icons.context.getText(R.string.player_play));
            if (icons.lastState == PlayerState.PLAYING) {
               icons.startTransition(icons.toPausedTransition);
            } else {
               if (icons.pausedIcon == null) {
                  icons.pausedIcon = DrawableLoader.load(icons.context, R.drawable.player_paused);
               }
               icons.button.setImageDrawable(icons.pausedIcon);
            }
         } else if (newState == PlayerState.PLAYING) {
            ogState = OG.PlayerState.Playing;
            icons.button.setContentDescription(icons.context.getText(R.string.player_pause));
            if (icons.lastState == PlayerState.PAUSED) {
               icons.startTransition(icons.toPlayingTransition);
            } else {
               if (icons.playingIcon == null) {
                  icons.playingIcon = DrawableLoader.load(icons.context, R.drawable.player_playing);
               }
               icons.button.setImageDrawable(icons.playingIcon);
            }
         } else {
            // Every other state, NEW and LOADING included, shows the ended icon with the replay
            // description.
            ogState = OG.PlayerState.Finished;
            icons.button.setContentDescription(icons.context.getText(R.string.player_replay));
            if (icons.endedIcon == null) {
               icons.endedIcon = DrawableLoader.load(icons.context, R.drawable.player_ended);
            }
            icons.button.setImageDrawable(icons.endedIcon);
         }
         // Recorded so the next call can tell whether the state changed.
         icons.lastState = newState;
      }
      ViewUtils.setVisible(this.errorText, this.state.isError());
      // NEW counts as loading, so the spinner shows before the first state change and OG hears
      // Loading.
      boolean loading = this.state == PlayerState.LOADING || this.state == PlayerState.NEW;
      if (loading)
      {
      	ogState = OG.PlayerState.Loading;
      }
      ViewUtils.setVisible(this.loadingSpinner, loading);
      // The full chrome shows only when the mode does not auto-hide, controlsHidden is false and no
      // error is shown.
      if (!this.mode.autoHides && !this.controlsHidden && !this.state.isError()) {
         ViewUtils.setVisible(this.settingsButton, !this.chromeLocked);
         ViewUtils.setVisible(this.captionsButton, this.captionsShown);
         boolean visible;
         // normal is true outside AD mode in an interactive state, and it gates the overflow
         // button and, with the popup preference, the popup. Example: AD mode while interactive
         // with adShown hides both and shows the ad buttons and skip-ad text.
         boolean normal = mode != PlayerMode.AD && this.state.isInteractive();
         visible = normal;
         ViewUtils.setVisible(this.overflowButton, visible);
         visible = normal && PreferencesManager.getManager().isPopupEnabled();
         ViewUtils.setVisible(this.popup, visible);
         ViewUtils.setVisible(this.adForwardButton, this.mode == PlayerMode.AD && this.state.isInteractive());
         ViewUtils.setVisible(this.adBackButton, this.mode == PlayerMode.AD && this.state.isInteractive());
         ViewUtils.setVisible(this.skipAdText, this.adShown && this.mode == PlayerMode.AD && this.state.isInteractive());
         ViewUtils.setVisible(this.customViewContainer, !this.state.isError());
         ViewUtils.setVisible(this.bottomGradient, true);
         ViewUtils.setVisible(this.timeBar, this.mode.timeBarShown);
         // Hidden in REMOTE mode or while chrome is locked; OG gets the same value.
         boolean fullscreenShown = !(this.mode == PlayerMode.REMOTE) && !this.chromeLocked;
         ViewUtils.setVisible(this.fullscreenButton, fullscreenShown);
         OG.setFSShown(fullscreenShown);
         ViewUtils.setVisible(this.liveBadge, this.mode == PlayerMode.LIVE);
         ViewUtils.setVisible(this.topGradient, this.state.isInteractive() && !this.mode.compact);
         // True when the state is not active or the mode hides the play button.
         visible = !this.state.isActive() || !this.mode.playVisible;
         // INVISIBLE keeps the button's space in the layout.
         this.playButton.setVisibility(visible ? INVISIBLE : VISIBLE);
         // Both navigation buttons show together when the mode is navigable, either direction is
         // enabled and the state is past NEW; each is then enabled by its own flag. Example:
         // nextEnabled true with previousEnabled false shows both, with previous disabled.
         if (this.mode.navigable && (this.nextEnabled || this.previousEnabled) && this.state != PlayerState.NEW) {
            navigationShown = true;
         }

         ViewUtils.setVisible(this.nextButton, navigationShown);
         ViewUtils.setVisible(this.previousButton, navigationShown);
         this.nextButton.setEnabled(this.nextEnabled);
         this.previousButton.setEnabled(this.previousEnabled);
         ViewUtils.setVisible(this.shareButton, this.shareEnabled);
         ViewUtils.setVisible(this.controlsLayout, true);
         // The overlay refreshes in both branches.
         this.overlay.refresh();
         ViewUtils.setVisible(this, true);
      } else {
         // Reduced set: everything here is hidden except the share button and, for compact
         // interactive modes, the time bar; the spinner and error text keep the values set above.
         ViewUtils.setVisible(this.overflowButton, false);
         ViewUtils.setVisible(this.popup, false);
         ViewUtils.setVisible(this.adForwardButton, false);
         ViewUtils.setVisible(this.adBackButton, false);
         ViewUtils.setVisible(this.skipAdText, false);
         ViewUtils.setVisible(this.customViewContainer, false);
         ViewUtils.setVisible(this.bottomGradient, false);
         ViewUtils.setVisible(this.settingsButton, false);
         ViewUtils.setVisible(this.captionsButton, false);
         boolean visible = this.mode.compact && this.state.isInteractive();
         ViewUtils.setVisible(this.timeBar, visible);
         ViewUtils.setVisible(this.liveBadge, false);
         ViewUtils.setVisible(this.topGradient, false);
         ViewUtils.setVisible(this.fullscreenButton, false);
         OG.setFSShown(false);
         this.overlay.refresh();
         ViewUtils.setVisible(this.playButton, false);
         ViewUtils.setVisible(this.nextButton, false);
         ViewUtils.setVisible(this.previousButton, false);
         ViewUtils.setVisible(this.shareButton, this.shareEnabled);
         // navigationShown is still false here, so the view itself stays visible only for compact
         // interactive modes or inactive states.
         if ((this.mode.compact && this.state.isInteractive()) || !this.state.isActive()) {
            visible = true;
         } else {
            visible = navigationShown;
         }

         ViewUtils.setVisible(this, visible);
      }
      // OG gets the derived state at the end of every refresh.
      OG.setPlayerState(ogState);
   }

   private void animateControls(boolean forceMaximumDuration) {
      // The flag picks long or short durations for the three show animations. Each visible control
      // and the overlay then start one, and showAnim's end hides the controls, so every call is a
      // show-then-hide cycle. The time bar is skipped in compact mode.
      this.showAnim.setDuration(forceMaximumDuration ? (long)this.longDuration : (long)this.shortDuration);
      this.bottomBarShowAnim.setDuration(forceMaximumDuration ? (long)this.longDuration : (long)this.shortDuration);
      this.topBarShowAnim.setDuration(forceMaximumDuration ? (long)this.longDuration : (long)this.shortDuration);
      if (!this.mode.compact) {
         this.animateShowView(this.timeBar);
      }

      this.animateShowView(this.adBackButton);
      this.animateShowView(this.skipAdText);
      this.animateShowView(this.customViewContainer);
      this.animateShowView(this.overflowButton);
      this.animateShowView(this.popup);
      this.animateShowView(this.bottomGradient);
      this.animateShowView(this.topGradient);
      this.animateShowView(this.fullscreenButton);
      this.animateShowView(this.liveBadge);
      this.animateShowView(this.adForwardButton);
      this.animateShowView(this.settingsButton);
      this.animateShowView(this.captionsButton);
      this.animateShowView(this.playButton);
      this.animateShowView(this.nextButton);
      this.animateShowView(this.previousButton);
      this.animateShowView(this.shareButton);
      this.overlay.animate(this.showAnim);
   }

   private void animateShowView(View view) {
      // Only visible views animate, and the gradients use their own top and bottom animations.
      if (view.getVisibility() == VISIBLE) {
         if (view == this.topGradient) {
            view.startAnimation(this.topBarShowAnim);
         } else if (view == this.bottomGradient) {
            view.startAnimation(this.bottomBarShowAnim);
         } else {
            view.startAnimation(this.showAnim);
         }
      } else if (this.mode.autoHides && !this.controlsHidden) {
         this.hideControls();
      }

   }

   private void animateHideView(View view) {
      // Views that are not VISIBLE are left untouched.
      if (view.getVisibility() == VISIBLE) {
         if (view == this.topGradient) {
            view.startAnimation(this.topBarHideAnim);
         } else if (view == this.bottomGradient) {
            view.startAnimation(this.bottomBarHideAnim);
         } else {
            view.startAnimation(this.hideAnim);
         }
      }

   }

   protected final void cancelAnimations() {
      // Removes only message 1, so a deferred refresh (message 2) stays queued. controlsLayout and
      // the overlay keep their animations.
      this.handler.removeMessages(1);
      this.timeBar.clearAnimation();
      this.fullscreenButton.clearAnimation();
      this.liveBadge.clearAnimation();
      this.bottomGradient.clearAnimation();
      this.topGradient.clearAnimation();
      this.adBackButton.clearAnimation();
      this.skipAdText.clearAnimation();
      this.customViewContainer.clearAnimation();
      this.adForwardButton.clearAnimation();
      this.settingsButton.clearAnimation();
      this.captionsButton.clearAnimation();
      this.nextButton.clearAnimation();
      this.previousButton.clearAnimation();
      this.playButton.clearAnimation();
      this.overflowButton.clearAnimation();
      this.popup.clearAnimation();
      this.shareButton.clearAnimation();
   }

   public final void addCustomView(View customView) {
      // The container is shown only while the full chrome is up and no error is shown.
      this.customViewContainer.addView(customView);
   }

   @Override
   public final void setTimeBarMarkers(Map map) {
      // Stores the map without a redraw here.
      if (this.timeBar != null) {
         this.timeBar.markers = map;
      }

   }
}
