/*
 * A singleton that reads and writes the Long DeviceInfoManageModel.requestDate by delegating to
 * its reference.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoManageModel
import kotlin.reflect.KMutableProperty1

object DeviceInfoRequestDateProperty : KMutableProperty1<DeviceInfoManageModel, Long> by DeviceInfoManageModel::requestDate
