/*
 * Delegates every KMutableProperty1 call to LogModel::newValue, so the object reads and writes
 * that String.
 */
package app.db.property

import com.dradanor.db.model.LogModel
import kotlin.reflect.KMutableProperty1

object LogNewValueProperty :
    KMutableProperty1<LogModel, String>
    by LogModel::newValue
