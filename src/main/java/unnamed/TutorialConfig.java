package unnamed;

import android.content.SharedPreferences;

/** Whether a tutorial is on, and whether "don't show again" was pressed (the stored flag is false). */
public final class TutorialConfig {
   public final boolean enabled;
   public final boolean dismissed;

   public TutorialConfig(SharedPreferences preferences, boolean enabled) {
      this.enabled = enabled;
      this.dismissed = !preferences.getBoolean("show_kk_badge_pre_purchase_tutorial", true);
   }
}
