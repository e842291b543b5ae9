/*
 * A singleton property object that reads and writes the Double UserInfoModel.longitude through
 * delegation.
 */
package app.db.property

import com.dradanor.db.model.UserInfoModel
import kotlin.reflect.KMutableProperty1

object UserInfoLongitudeProperty :
    KMutableProperty1<UserInfoModel, Double>
    by UserInfoModel::longitude
