/*
 * Creates the TrackingScreen for a given ScreenInfo.
 */
package unnamed;

public interface TrackingScreenFactory {
  TrackingScreen createTrackingScreen(ScreenInfo screenInfo);
}
