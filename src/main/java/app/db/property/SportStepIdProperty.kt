/*
 * Exposes SportStepModel._id as a mutable property reference described by
 * get_id()Lorg/mongodb/kbson/BsonObjectId;. Set replaces the id with a non-null BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.SportStepModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object SportStepIdProperty :
    MutablePropertyReference1Impl(
        SportStepModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as SportStepModel)._id
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as SportStepModel)._id = (value as BsonObjectId)
    }
}
