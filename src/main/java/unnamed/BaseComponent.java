/*
 * Exposes the environment, client info, ads client, player config and media session helper.
 */
package unnamed;

public interface BaseComponent {
  AppEnvironment getEnvironment();

  ClientInfo getClientInfo();

  AdsClient getAdsClient();

  PlayerConfig getPlayerConfig();

  MediaSessionHelper getMediaSessionHelper();
}
