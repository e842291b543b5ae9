/*
 * Keeps a shared Intent that opens the system notification listener settings.
 */
package app.constants;

import android.content.Intent;

public abstract class NotificationSettings {
    public static final Intent listenerSettingsIntent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
}
