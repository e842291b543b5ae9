/*
 * Delegates get, set and name to SportTriathlonModel::ridingCalories, which is a Float.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.reflect.KMutableProperty1

object SportTriathlonRidingCaloriesProperty : KMutableProperty1<SportTriathlonModel, Float> by (SportTriathlonModel::ridingCalories)
