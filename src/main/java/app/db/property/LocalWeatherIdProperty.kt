/*
 * Delegates to LocalWeatherModel::id, the Int field, not to the BsonObjectId _id.
 */
package app.db.property

import com.dradanor.db.model.LocalWeatherModel
import kotlin.reflect.KMutableProperty1

object LocalWeatherIdProperty : KMutableProperty1<LocalWeatherModel, Int> by (LocalWeatherModel::id)
