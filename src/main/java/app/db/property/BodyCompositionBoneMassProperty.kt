/*
 * A handle that delegates get, set and name to BodyCompositionModel::boneMass, which is a Float
 * field.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.reflect.KMutableProperty1

object BodyCompositionBoneMassProperty : KMutableProperty1<BodyCompositionModel, Float> by (BodyCompositionModel::boneMass)
