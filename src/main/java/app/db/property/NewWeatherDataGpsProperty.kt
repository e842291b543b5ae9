/*
 * Delegates to NewWeatherDataModel::isGps, so the property name it reports is isGps.
 */
package app.db.property

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.reflect.KMutableProperty1

object NewWeatherDataGpsProperty : KMutableProperty1<NewWeatherDataModel, Boolean> by (NewWeatherDataModel::isGps)
