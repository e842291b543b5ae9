/*
 * A singleton that reads and writes the Int SleepModel.sober through delegation to its reference.
 */
package app.db.property

import com.dradanor.db.model.SleepModel
import kotlin.reflect.KMutableProperty1

object SleepSoberProperty :
    KMutableProperty1<SleepModel, Int>
    by SleepModel::sober
