/*
 * Delegates to SportModel::warmUp, so the object reads and writes that Int field.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.reflect.KMutableProperty1

object SportWarmUpProperty :
    KMutableProperty1<SportModel, Int>
    by SportModel::warmUp
