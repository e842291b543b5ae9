/*
 * A singleton that reads and writes AppNotificationModel.mac through delegation, and the value may
 * be null.
 */
package app.db.property

import com.dradanor.db.model.AppNotificationModel
import kotlin.reflect.KMutableProperty1

object AppNotificationMacProperty :
    KMutableProperty1<AppNotificationModel, String?>
    by AppNotificationModel::mac
