/*
 * A handle that forwards reads and writes to SportTriathlonModel::week, which is typed Int.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.reflect.KMutableProperty1

object SportTriathlonWeekProperty : KMutableProperty1<SportTriathlonModel, Int> by (SportTriathlonModel::week)
