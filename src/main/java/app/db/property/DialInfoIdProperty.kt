/*
 * A singleton KMutableProperty1 that reads and writes the BsonObjectId in ZdDialInfoModel._id by
 * delegating to its reference.
 */
package app.db.property

import com.dradanor.db.model.ZdDialInfoModel
import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId

object DialInfoIdProperty :
    KMutableProperty1<ZdDialInfoModel, BsonObjectId>
    by ZdDialInfoModel::_id
