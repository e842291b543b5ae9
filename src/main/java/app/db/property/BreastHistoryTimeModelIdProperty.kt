/*
 * Exposes BreastHistoryTimeModel._id as a mutable property reference over an untyped receiver.
 */
package app.db.property

import com.dradanor.db.model.BreastHistoryTimeModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object BreastHistoryTimeModelIdProperty :
    MutablePropertyReference1Impl(BreastHistoryTimeModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0)
{
    /**
     * The return type is nullable, unlike the setter, which rejects null through its non-null
     * cast.
     */
    override fun get(receiver: Any?): BsonObjectId? = (receiver as BreastHistoryTimeModel)._id

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BreastHistoryTimeModel)._id = value as BsonObjectId
    }
}
