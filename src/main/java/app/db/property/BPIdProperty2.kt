package app.db.property

import com.dradanor.db.model.BPModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

/**
 * BPModel's _id must remain a BsonObjectId to agree with the descriptor.
 */
object BPIdProperty2 : o_2(BPModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {

    override fun get(receiver: Any?): Any? {
        return (receiver as BPModel)._id
    }

    /**
     * Null throws because the cast is to non-null BsonObjectId; nothing is converted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BPModel)._id = value as BsonObjectId
    }
}
