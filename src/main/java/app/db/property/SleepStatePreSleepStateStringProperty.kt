/*
 * Forwards get, set and name to SleepStateModel::preSleepStateString, which is a String field.
 */
package app.db.property

import com.dradanor.db.model.SleepStateModel
import kotlin.reflect.KMutableProperty1

object SleepStatePreSleepStateStringProperty : KMutableProperty1<SleepStateModel, String> by (SleepStateModel::preSleepStateString)
