/*
 * Builds a Notification through Notification.Builder, taking icon, sound, lights, flags and
 * intents from an existing notification and the titles, content intent, large icon and progress
 * from the params.
 */
package unnamed;

import android.app.Notification;

/**
 * Implementation of {@link NotificationBuilder} based on {@link Notification.Builder}.
 */
final class NotificationBuilderImpl extends NotificationBuilder {
  @Override
  public final Notification build(NotificationParams params) {
    Notification n = params.notification;

    return new Notification.Builder(params.context)
        .setWhen(n.when)
        .setSmallIcon(n.icon, n.iconLevel)
        .setContent(n.contentView)
        .setTicker(n.tickerText, null)
        .setSound(n.sound, n.audioStreamType)
        .setVibrate(n.vibrate)
        .setLights(n.ledARGB, n.ledOnMS, n.ledOffMS)
        .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
        .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
        .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
        .setDefaults(n.defaults)
        .setContentTitle(params.contentTitle)
        .setContentText(params.contentText)
        .setContentInfo(params.contentInfo)
        .setContentIntent(params.contentIntent)
        .setDeleteIntent(n.deleteIntent)
        .setFullScreenIntent(null, (n.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
        .setLargeIcon(params.largeIcon)
        .setNumber(0)
        .setProgress(params.progressMax, params.progress, params.progressIndeterminate).getNotification();
  }
}
