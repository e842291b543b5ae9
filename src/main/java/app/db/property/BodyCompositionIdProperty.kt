/*
 * Property reference for BodyCompositionModel._id, whose descriptor names the get_id getter
 * returning BsonObjectId; set rejects null and other types because the value is cast to non-null
 * BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object BodyCompositionIdProperty : MutablePropertyReference1Impl(BodyCompositionModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as BodyCompositionModel)._id
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel)._id = value as BsonObjectId
    }
}
