/*
 * Adds a content title setter that stores the sanitized title and returns the builder for
 * chaining.
 */
package unnamed;

public abstract class NotificationBuilder extends BaseNotificationBuilder {

    public final NotificationBuilder setContentTitle(CharSequence charsequence) {
        title = NotificationLayout.sanitize(charsequence);
        return this;
    }

    CharSequence title;
}
