/*
 * A singleton property object that gets and sets the String SportPushModel.iconUrl through
 * delegation.
 */
package app.db.property

import com.dradanor.db.model.SportPushModel
import kotlin.reflect.KMutableProperty1

object SportPushIconUrlProperty : KMutableProperty1<SportPushModel, String> by SportPushModel::iconUrl
