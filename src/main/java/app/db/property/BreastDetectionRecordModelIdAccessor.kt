package app.db.property

import com.dradanor.db.model.BreastDetectionRecordModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

/**
 * Property reference for the "_id" field of BreastDetectionRecordModel. A receiver of any other
 * type makes the cast throw.
 */
public object BreastDetectionRecordModelIdAccessor : MutablePropertyReference1Impl(BreastDetectionRecordModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as BreastDetectionRecordModel)._id

    /**
     * Only a non-null BsonObjectId is accepted. Anything else throws before the field changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BreastDetectionRecordModel)._id = value as BsonObjectId
    }
}
