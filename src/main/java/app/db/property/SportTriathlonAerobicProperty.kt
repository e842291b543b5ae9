/*
 * A singleton that gets and sets the Int SportTriathlonModel.aerobic by forwarding calls to its
 * property reference.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.reflect.KMutableProperty1

object SportTriathlonAerobicProperty :
    KMutableProperty1<SportTriathlonModel, Int>
    by SportTriathlonModel::aerobic
