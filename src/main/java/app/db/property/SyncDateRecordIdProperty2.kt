package app.db.property

import com.dradanor.db.model.SyncDateRecordModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

/**
 * The receiver must be a SyncDateRecordModel, and "_id" must match the getter's descriptor name.
 */
object SyncDateRecordIdProperty2 : o_2(SyncDateRecordModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {

    override fun get(receiver: Any?): Any? {
        return (receiver as SyncDateRecordModel)._id
    }

    /**
     * A null value throws because the cast is to non-null BsonObjectId.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SyncDateRecordModel)._id = value as BsonObjectId
    }
}
