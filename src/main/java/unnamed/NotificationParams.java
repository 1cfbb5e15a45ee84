package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

/** What a BaseNotificationBuilder builds from: a base notification and the values set over it. */
public final class NotificationParams {
  public Notification notification;
  public Context context;
  public CharSequence contentTitle;
  public CharSequence contentText;
  public CharSequence contentInfo;
  public PendingIntent contentIntent;
  public Bitmap largeIcon;
  public int progressMax;
  public int progress;
  public boolean progressIndeterminate;
}
