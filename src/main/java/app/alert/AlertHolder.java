/*
 * Holds one Alert instance plus a static weak reference shared by every holder.
 */
package app.alert;

import com.tapadoo.alerter.Alert;

import java.lang.ref.WeakReference;

public final class AlertHolder {
    public static WeakReference alertRef;
    public Alert alert;
}
