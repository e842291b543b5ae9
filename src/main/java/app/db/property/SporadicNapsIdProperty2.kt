/*
 * Exposes SporadicNapsModel._id as a mutable property reference. Get returns the BsonObjectId
 * untyped, and set requires a non-null BsonObjectId and a SporadicNapsModel receiver.
 */
package app.db.property

import com.dradanor.db.model.SporadicNapsModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object SporadicNapsIdProperty2 :
    MutablePropertyReference1Impl(
        SporadicNapsModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as SporadicNapsModel)._id
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as SporadicNapsModel)._id = (value as BsonObjectId)
    }
}
