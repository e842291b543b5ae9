/*
 * Delegates to WorldClockModel::id, an Int field, so this object reads and writes it.
 */
package app.db.property

import com.dradanor.db.model.WorldClockModel
import kotlin.reflect.KMutableProperty1

object WorldClockIdProperty : KMutableProperty1<WorldClockModel, Int> by WorldClockModel::id
