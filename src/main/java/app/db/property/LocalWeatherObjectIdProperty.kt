/*
 * Forwards reads and writes to LocalWeatherModel::_id, the BsonObjectId, unlike the Int id used by
 * LocalWeatherIdProperty.
 */
package app.db.property

import com.dradanor.db.model.LocalWeatherModel
import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId

object LocalWeatherObjectIdProperty : KMutableProperty1<LocalWeatherModel, BsonObjectId> by (LocalWeatherModel::_id)
