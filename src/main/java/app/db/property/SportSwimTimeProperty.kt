/*
 * Reads and writes the Long SportSwimModel.time by delegating each KMutableProperty1 call to that
 * reference.
 */
package app.db.property

import com.dradanor.db.model.SportSwimModel
import kotlin.reflect.KMutableProperty1

object SportSwimTimeProperty :
    KMutableProperty1<SportSwimModel, Long>
    by SportSwimModel::time
