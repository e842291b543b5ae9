/*
 * A handle that delegates to SportModel::oneLap, an Int, on the same receiver type as
 * SportDistanceProperty.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.reflect.KMutableProperty1

object SportOneLapProperty : KMutableProperty1<SportModel, Int> by (SportModel::oneLap)
