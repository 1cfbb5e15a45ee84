/*
 * An event handed to PlaybackEventCallbacks.onEvent; it carries no data.
 */
package unnamed;

public class PlaybackEvent {
}
