/*
 * Pairs a notification action's title with its PendingIntent, both stored as given.
 */
package unnamed;

import android.app.PendingIntent;

public final class NotificationAction {
    final PendingIntent intent;
    final CharSequence title;

    public NotificationAction(CharSequence title, PendingIntent intent) {
        this.title = title;
        this.intent = intent;
    }
}
