/*
 * Each constant fixes, for one kind of playback, the ten values that describe the player chrome:
 * accent color, time bar style and eight on/off switches. The constructor only copies them into
 * public final fields, so a mode's settings are fixed once the enum is loaded.
 */
package unnamed;

/** How the player chrome looks and behaves for what is playing. */
public enum PlayerMode {
   //       accent      style tall  scrub  live   compact navig  autoHides barShown playVisible
   YOUTUBE(0xFFE62117, 0, false, true, false, false, true, false, true, true),
   /**
    * AD is the only mode with its own accent and time bar style 1, and it allows neither scrubbing
    * nor navigation.
    */
   AD(0xFFF1C40F, 1, false, false, false, false, false, false, true, true),
   /**
    * LIVE is the only mode with timeBarLive set, and it cannot be scrubbed.
    */
   LIVE(0xFFE62117, 0, false, false, true, false, true, false, true, true),
   /**
    * REMOTE carries exactly the values of YOUTUBE. No mode sets timeBarTall, compact or autoHides.
    */
   REMOTE(0xFFE62117, 0, false, true, false, false, true, false, true, true);

   public final int accentColor;
   public final int timeBarStyle;
   public final boolean timeBarTall, scrubbable, timeBarLive, compact, navigable, autoHides, timeBarShown, playVisible;

   /**
    * Arguments come in the order of the column header above YOUTUBE.
    */
   PlayerMode(int accentColor, int timeBarStyle, boolean timeBarTall, boolean scrubbable, boolean timeBarLive, boolean compact,
         boolean navigable, boolean autoHides, boolean timeBarShown, boolean playVisible) {
      this.accentColor = accentColor;
      this.timeBarStyle = timeBarStyle;
      this.timeBarTall = timeBarTall;
      this.scrubbable = scrubbable;
      this.timeBarLive = timeBarLive;
      this.compact = compact;
      this.navigable = navigable;
      this.autoHides = autoHides;
      this.timeBarShown = timeBarShown;
      this.playVisible = playVisible;
   }
}
