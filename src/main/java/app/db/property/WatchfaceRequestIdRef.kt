/*
 * Maps WatchfaceRequestRecordModel's _id, a kbson BsonObjectId, to a mutable property reference
 * whose get and set cast the receiver first.
 */
package app.db.property

import org.mongodb.kbson.BsonObjectId
import com.dradanor.db.model.WatchfaceRequestRecordModel
import org.mongodb.kbson.ObjectId

class WatchfaceRequestIdRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    WatchfaceRequestRecordModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WatchfaceRequestRecordModel)._id
    }

    /**
     * Unlike the digest setter, this cast rejects null as well as other types.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WatchfaceRequestRecordModel)._id = value as BsonObjectId
    }

    companion object {
        @JvmField
        val INSTANCE = WatchfaceRequestIdRef()
    }
}
