/*
 * Delegates get, set and name to DeviceInfoModel::deviceType, which holds a String.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoModel
import kotlin.reflect.KMutableProperty1

object DeviceInfoDeviceTypeProperty : KMutableProperty1<DeviceInfoModel, String> by (DeviceInfoModel::deviceType)
