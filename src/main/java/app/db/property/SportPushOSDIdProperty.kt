/*
 * A singleton that forwards reads and writes to SportPushOSDModel::_id, which is a BsonObjectId
 * field.
 */
package app.db.property

import com.dradanor.db.model.SportPushOSDModel
import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId

object SportPushOSDIdProperty : KMutableProperty1<SportPushOSDModel, BsonObjectId> by (SportPushOSDModel::_id)
