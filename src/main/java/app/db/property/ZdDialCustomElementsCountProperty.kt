/*
 * Gets and sets the Int ZdDialCustomModel.dialElementsCount through a singleton delegating to that
 * reference.
 */
package app.db.property

import com.dradanor.db.model.ZdDialCustomModel
import kotlin.reflect.KMutableProperty1

object ZdDialCustomElementsCountProperty :
    KMutableProperty1<ZdDialCustomModel, Int>
    by ZdDialCustomModel::dialElementsCount
