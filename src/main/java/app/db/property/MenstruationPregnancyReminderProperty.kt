/*
 * A handle that delegates get, set and name to MenstruationModel::pregnancyReminder, which is
 * stored as a Long.
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel
import kotlin.reflect.KMutableProperty1

object MenstruationPregnancyReminderProperty : KMutableProperty1<MenstruationModel, Long> by (MenstruationModel::pregnancyReminder)
