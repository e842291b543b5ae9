/*
 * Delegates to RemindTextModel::threshold, so this object reads and writes that Int field.
 */
package app.db.property

import com.dradanor.db.model.RemindTextModel
import kotlin.reflect.KMutableProperty1

object RemindTextThresholdProperty :
    KMutableProperty1<RemindTextModel, Int>
    by RemindTextModel::threshold
