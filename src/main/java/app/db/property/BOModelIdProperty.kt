/*
 * Singleton whose get, set and name all forward through Kotlin delegation to BOModel::_id, a
 * BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.BOModel
import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId

object BOModelIdProperty : KMutableProperty1<BOModel, BsonObjectId> by (BOModel::_id)
