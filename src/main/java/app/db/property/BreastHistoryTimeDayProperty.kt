/*
 * A handle that delegates reads and writes to BreastHistoryTimeModel::day, typed Int, through
 * Kotlin delegation.
 */
package app.db.property

import com.dradanor.db.model.BreastHistoryTimeModel
import kotlin.reflect.KMutableProperty1

object BreastHistoryTimeDayProperty : KMutableProperty1<BreastHistoryTimeModel, Int> by (BreastHistoryTimeModel::day)
