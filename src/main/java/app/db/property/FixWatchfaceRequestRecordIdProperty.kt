/*
 * Lets generic code get or replace the _id of a FixWatchfaceRequestRecordModel through a singleton
 * reference. The receiver must be that model and the new value a non-null BsonObjectId, otherwise
 * the casts fail.
 */
package app.db.property

import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object FixWatchfaceRequestRecordIdProperty :
    MutablePropertyReference1Impl(
        FixWatchfaceRequestRecordModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as FixWatchfaceRequestRecordModel)._id
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as FixWatchfaceRequestRecordModel)._id = (value as BsonObjectId)
    }
}
