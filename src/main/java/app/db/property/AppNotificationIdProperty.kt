/*
 * Wraps AppNotificationModel::_id in a singleton KMutableProperty1 object that forwards each get
 * and set to it.
 */
package app.db.property

import com.dradanor.db.model.AppNotificationModel
import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId

object AppNotificationIdProperty :
    KMutableProperty1<AppNotificationModel, BsonObjectId>
    by AppNotificationModel::_id
