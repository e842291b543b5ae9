/*
 * Forwards reads and writes to UserInfoModel::bloodPressure, which is held as a String.
 */
package app.db.property

import com.dradanor.db.model.UserInfoModel
import kotlin.reflect.KMutableProperty1

object UserInfoBloodPressureProperty : KMutableProperty1<UserInfoModel, String> by (UserInfoModel::bloodPressure)
