/*
 * Reads and writes ZdDialElementModel._id through a singleton property reference; set casts the
 * value to non-null BsonObjectId, so null or another id type throws instead of being assigned.
 */
package app.db.property

import com.dradanor.db.model.ZdDialElementModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object ZdDialElementIdProperty2 : MutablePropertyReference1Impl(ZdDialElementModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as ZdDialElementModel)._id
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialElementModel)._id = value as BsonObjectId
    }
}
