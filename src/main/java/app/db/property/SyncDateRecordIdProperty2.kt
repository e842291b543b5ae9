/*
 * Reads and writes SyncDateRecordModel._id, a BsonObjectId, through a mutable property reference
 * with untyped receiver and value.
 */
package app.db.property

import com.dradanor.db.model.SyncDateRecordModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object SyncDateRecordIdProperty2 : MutablePropertyReference1Impl(SyncDateRecordModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SyncDateRecordModel)._id
    }

    /**
     * Only a BsonObjectId value is stored; null or other types throw on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SyncDateRecordModel)._id = value as BsonObjectId
    }
}
