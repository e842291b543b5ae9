/*
 * Forwards get, set and name to FirmwareUpdateInfoModel::_id, so callers can read or replace its
 * BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.FirmwareUpdateInfoModel
import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId

object FirmwareUpdateInfoIdProperty : KMutableProperty1<FirmwareUpdateInfoModel, BsonObjectId> by (FirmwareUpdateInfoModel::_id)
