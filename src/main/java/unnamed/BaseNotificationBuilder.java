package unnamed;

import android.app.Notification;

/** Turns NotificationParams into the Notification to post. */
public abstract class BaseNotificationBuilder {
  public abstract Notification build(NotificationParams params);
}
