/*
 * Delegates to HeartRateModel::_id, so the object gets and sets that record's BsonObjectId through
 * KMutableProperty1.
 */
package app.db.property

import com.dradanor.db.model.HeartRateModel
import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId

object HeartRateIdProperty :
    KMutableProperty1<HeartRateModel, BsonObjectId>
    by HeartRateModel::_id
