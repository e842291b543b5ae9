/*
 * Forwards get, set and name to SportKilometerModel::lon, which is stored as a Long.
 */
package app.db.property

import com.dradanor.db.model.SportKilometerModel
import kotlin.reflect.KMutableProperty1

object SportKilometerLonProperty : KMutableProperty1<SportKilometerModel, Long> by (SportKilometerModel::lon)
