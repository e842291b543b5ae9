/*
 * Maps DeviceInfoModel's _id, a kbson BsonObjectId, to a mutable property reference with a single
 * shared INSTANCE.
 */
package app.db.property

import org.mongodb.kbson.BsonObjectId
import com.dradanor.db.model.DeviceInfoModel
import org.mongodb.kbson.ObjectId

class DeviceInfoIdRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    DeviceInfoModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DeviceInfoModel)._id
    }

    /**
     * Only a non-null BsonObjectId passes this cast, and other values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoModel)._id = value as BsonObjectId
    }

    companion object {
        @JvmField
        val INSTANCE = DeviceInfoIdRef()
    }
}
