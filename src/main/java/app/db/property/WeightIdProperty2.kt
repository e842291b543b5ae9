/*
 * Exposes WeightModel._id, a BsonObjectId, as a mutable property reference with untyped receiver
 * and value.
 */
package app.db.property

import com.dradanor.db.model.WeightModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object WeightIdProperty2 : MutablePropertyReference1Impl(WeightModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as WeightModel)._id
    }

    /**
     * Throws unless the receiver is a WeightModel and the value a BsonObjectId.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WeightModel)._id = value as BsonObjectId
    }
}
