/*
 * A singleton property object that reads and writes the non-null BloodGlucoseModel.mac string
 * through delegation.
 */
package app.db.property

import com.dradanor.db.model.BloodGlucoseModel
import kotlin.reflect.KMutableProperty1

object BloodGlucoseMacProperty :
    KMutableProperty1<BloodGlucoseModel, String>
    by BloodGlucoseModel::mac
