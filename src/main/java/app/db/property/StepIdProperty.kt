/*
 * Reads and writes StepModel._id through a singleton property reference. Set requires a non-null
 * BsonObjectId and a StepModel receiver.
 */
package app.db.property

import com.dradanor.db.model.StepModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object StepIdProperty :
    MutablePropertyReference1Impl(
        StepModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as StepModel)._id
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as StepModel)._id = (value as BsonObjectId)
    }
}
