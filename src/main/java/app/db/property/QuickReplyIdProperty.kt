/*
 * A singleton that forwards get, set and name to QuickReplyModel::_id, a BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.QuickReplyModel
import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId

object QuickReplyIdProperty : KMutableProperty1<QuickReplyModel, BsonObjectId> by (QuickReplyModel::_id)
