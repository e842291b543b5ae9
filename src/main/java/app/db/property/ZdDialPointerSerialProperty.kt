/*
 * Delegates get, set and name to ZdDialModel::dialPointerSerial, which is typed Int.
 */
package app.db.property

import com.dradanor.db.model.ZdDialModel
import kotlin.reflect.KMutableProperty1

object ZdDialPointerSerialProperty : KMutableProperty1<ZdDialModel, Int> by (ZdDialModel::dialPointerSerial)
