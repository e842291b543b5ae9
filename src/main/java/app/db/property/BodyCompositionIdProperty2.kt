/*
 * Wraps BodyCompositionModel._id in a mutable property reference so callers can read or replace
 * the BsonObjectId without a typed receiver.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object BodyCompositionIdProperty2 : MutablePropertyReference1Impl(BodyCompositionModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as BodyCompositionModel)._id
    }

    /**
     * Only a BsonObjectId value is accepted; null or other types fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel)._id = value as BsonObjectId
    }
}
