/*
 * Exposes SportSwimModel._id as a mutable property reference so the BsonObjectId can be read or
 * replaced without a typed receiver.
 */
package app.db.property

import com.dradanor.db.model.SportSwimModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object SportSwimIdProperty : MutablePropertyReference1Impl(SportSwimModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SportSwimModel)._id
    }

    /**
     * Casting fails for any receiver that is not a SportSwimModel.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportSwimModel)._id = value as BsonObjectId
    }
}
