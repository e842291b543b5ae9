/*
 * A singleton that reads and writes the Int NewWeatherDataModel.weatherCode by forwarding each
 * call to its reference.
 */
package app.db.property

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.reflect.KMutableProperty1

object NewWeatherDataWeatherCodeProperty :
    KMutableProperty1<NewWeatherDataModel, Int>
    by NewWeatherDataModel::weatherCode
