/*
 * A handle that delegates reads and writes to RemindTextModel::endMinute, an Int.
 */
package app.db.property

import com.dradanor.db.model.RemindTextModel
import kotlin.reflect.KMutableProperty1

object RemindTextEndMinuteProperty : KMutableProperty1<RemindTextModel, Int> by (RemindTextModel::endMinute)
