/*
 * A singleton that delegates get, set and name to ZdDialCustomModel::dialBgImg, a String.
 */
package app.db.property

import com.dradanor.db.model.ZdDialCustomModel
import kotlin.reflect.KMutableProperty1

object ZdDialCustomDialBgImgProperty : KMutableProperty1<ZdDialCustomModel, String> by (ZdDialCustomModel::dialBgImg)
