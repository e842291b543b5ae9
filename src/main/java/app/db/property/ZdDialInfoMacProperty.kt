/*
 * A singleton that reads and writes the non-null String ZdDialInfoModel.mac through delegation.
 */
package app.db.property

import com.dradanor.db.model.ZdDialInfoModel
import kotlin.reflect.KMutableProperty1

object ZdDialInfoMacProperty :
    KMutableProperty1<ZdDialInfoModel, String>
    by ZdDialInfoModel::mac
