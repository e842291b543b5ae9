/*
 * Gives get and set access to RetrofitLogModel._id through a shared property reference. The setter
 * casts to a non-null BsonObjectId, so the id cannot be cleared through it.
 */
package app.db.property

import com.dradanor.db.model.RetrofitLogModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object RetrofitLogIdProperty2 :
    MutablePropertyReference1Impl(
        RetrofitLogModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as RetrofitLogModel)._id
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as RetrofitLogModel)._id = (value as BsonObjectId)
    }
}
