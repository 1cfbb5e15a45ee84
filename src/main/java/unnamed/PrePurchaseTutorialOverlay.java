/*
 * Shows a tutorial overlay over the activity's decor view with a fade-in, and logs an event each
 * time the overlay becomes visible. shouldShow gates it on the config, a set action listener and
 * an eligibility check. show inflates the layout once, wires its dismiss and action buttons and
 * attaches it; hide posts a TutorialHideRunnable to the container and makes the view GONE.
 * dismissTutorial hides the overlay, writes false under the preference key, drops the view and
 * removes the overlay from the registry, so a later show would inflate a fresh view.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

public final class PrePurchaseTutorialOverlay extends OverlayBase {
   private final Activity activity;
   private final Animation fadeIn;
   public View.OnClickListener actionListener;
   final OverlayRegistry overlayRegistry;
   final ViewGroup containerView;
   final SharedPreferences preferences;
   final TutorialLogger tutorialLogger;
   final TutorialStateProvider tutorialStateProvider;
   LinearLayout overlayView;
   /**
    * Null until dismissTutorial sets it to false, which is the value written to preferences.
    */
   Boolean shownFlag;
   private TutorialConfig config;
   private TutorialEligibility eligibility;

   static void dismissTutorial(PrePurchaseTutorialOverlay overlay) {
      overlay.hide();
      overlay.shownFlag = Boolean.FALSE;
      overlay.preferences.edit().putBoolean("show_kk_badge_pre_purchase_tutorial", overlay.shownFlag).apply();
      overlay.overlayView = null;
      overlay.overlayRegistry.removeOverlay(overlay);
   }

   /**
    * Each dependency is null-checked, so a missing one makes construction fail. The activity's
    * decor view becomes the overlay's parent.
    */
   public PrePurchaseTutorialOverlay(Activity activity, OverlayRegistry overlayRegistry, SharedPreferences preferences, TutorialEligibility eligibility, TutorialConfig config, TutorialLogger tutorialLogger, TutorialStateProvider tutorialStateProvider) {
      this.activity = ContextUtils.checkNotNull(activity);
      this.overlayRegistry = ContextUtils.checkNotNull(overlayRegistry);
      this.preferences = ContextUtils.checkNotNull(preferences);
      this.eligibility = ContextUtils.checkNotNull(eligibility);
      this.config = ContextUtils.checkNotNull(config);
      this.tutorialLogger = ContextUtils.checkNotNull(tutorialLogger);
      this.tutorialStateProvider = ContextUtils.checkNotNull(tutorialStateProvider);
      Window window = activity.getWindow();
      this.containerView = (ViewGroup)window.getDecorView();
      // Fades from fully transparent to opaque over 500 ms.
      this.fadeIn = new AlphaAnimation(0.0F, 1.0F);
      this.fadeIn.setDuration(500L);
      this.shownFlag = null;
   }

   public final int getDurationMillis() {
      // The overlay's display time of 4000 ms is eight times the fade-in.
      return 4000;
   }

   public final boolean shouldShow() {
      boolean show = false;
      // A dismissed config, a disabled config or a missing action listener each reject the overlay
      // before eligibility is checked.
      if(!this.config.dismissed && this.config.enabled && this.actionListener != null) {
         boolean eligible = this.isEligible(this.eligibility);
         if(eligible) {
            show = true;
         }

         return show;
      } else {
         return false;
      }
   }

   public final void show() {
      boolean created = false;
      // The layout is inflated without a parent so that the decor view can take it below, and the
      // button listeners are set only on this first inflation.
      if(this.overlayView == null) {
         this.overlayView = (LinearLayout)LayoutInflater.from(this.activity).inflate(R.layout.pre_purchase_tutorial, null);
         created = true;
         View dismissButton = this.overlayView.findViewById(R.id.tutorial_dismiss);
         dismissButton.setOnClickListener(new TutorialDismissClickListener(this));
         View actionButton = this.overlayView.findViewById(R.id.tutorial_action);
         actionButton.setOnClickListener(new TutorialActionClickListener(this));
      }

      // Re-attaches the view if it was detached, without adding it twice.
      if(this.containerView.indexOfChild(this.overlayView) < 0) {
         this.containerView.addView(this.overlayView);
      }

      // the fade-in and the visibility log only happen when the overlay becomes visible
      if(created || this.overlayView.getVisibility() != View.VISIBLE) {
         this.overlayView.setVisibility(View.VISIBLE);
         this.overlayView.startAnimation(this.fadeIn);
         TutorialLogger logger = this.tutorialLogger;
         TutorialState state = this.tutorialStateProvider.getState();
         TutorialType type = TutorialType.MUSIC_PRE_PURCHASE_TUTORIAL;
         // The event carries one item for the tutorial type, the state's id only when
         // TutorialLogger accepts it, and the state's position.
         ClientEvent event = TutorialLogger.newEvent();
         event.payload = new EventPayload();
         event.payload.items = new EventItem[1];
         event.payload.items[0] = TutorialLogger.buildItem(type);
         if(TutorialLogger.isValidId(state.tutorialId)) {
            event.payload.id = state.tutorialId;
         }

         event.payload.position = state.position;
         logger.send(event);

         // The extra visibility log is written only in verbose mode.
         if(logger.settings.isVerbose()) {
            TutorialLogger.logVisibility("VISIB:", state.tutorialId, type, state.position);
         }

      }
   }

   public final void hide() {
      if(this.overlayView != null) {
         // Removal is deferred to the posted runnable, while the view is hidden at once.
         this.containerView.post(new TutorialHideRunnable(this));
         this.overlayView.setVisibility(View.GONE);
      }

   }
}
