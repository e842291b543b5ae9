/*
 * Gives untyped get and set access to SportPushModel._id, the BsonObjectId named in the reference
 * descriptor.
 */
package app.db.property

import com.dradanor.db.model.SportPushModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object SportPushIdProperty2 : MutablePropertyReference1Impl(SportPushModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SportPushModel)._id
    }

    /**
     * No conversion happens; a null or other-typed value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportPushModel)._id = value as BsonObjectId
    }
}
