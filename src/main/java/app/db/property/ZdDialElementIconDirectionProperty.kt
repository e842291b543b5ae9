/*
 * Forwards reads and writes to ZdDialElementModel::iconDirection, which is an Int field.
 */
package app.db.property

import com.dradanor.db.model.ZdDialElementModel
import kotlin.reflect.KMutableProperty1

object ZdDialElementIconDirectionProperty : KMutableProperty1<ZdDialElementModel, Int> by (ZdDialElementModel::iconDirection)
