/*
 * Delegates to SportModel::paceArray, so the object reads and writes that field, which holds a
 * String.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.reflect.KMutableProperty1

object SportPaceArrayProperty :
    KMutableProperty1<SportModel, String>
    by SportModel::paceArray
