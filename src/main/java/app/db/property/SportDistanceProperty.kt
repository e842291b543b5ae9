/*
 * Delegates reads and writes to SportModel::distance, which is typed Float.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.reflect.KMutableProperty1

object SportDistanceProperty : KMutableProperty1<SportModel, Float> by (SportModel::distance)
