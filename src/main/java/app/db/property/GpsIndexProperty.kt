/*
 * A handle that delegates reads and writes to GpsModel::gpsIndex, an Int field.
 */
package app.db.property

import com.dradanor.db.model.GpsModel
import kotlin.reflect.KMutableProperty1

object GpsIndexProperty : KMutableProperty1<GpsModel, Int> by (GpsModel::gpsIndex)
