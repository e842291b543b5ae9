/*
 * Reads and writes the String ECGModel.ecgDataArr through a singleton that delegates to that
 * reference.
 */
package app.db.property

import com.dradanor.db.model.ECGModel
import kotlin.reflect.KMutableProperty1

object EcgDataArrProperty :
    KMutableProperty1<ECGModel, String>
    by ECGModel::ecgDataArr
