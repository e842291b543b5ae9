package app.db.property

import com.dradanor.db.model.FirmwareUpdateInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

/**
 * Property reference for the "_id" field of FirmwareUpdateInfoModel. Both receiver and value casts
 * throw on a wrong type.
 */
public object FirmwareUpdateInfoModelIdAccessor : MutablePropertyReference1Impl(FirmwareUpdateInfoModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as FirmwareUpdateInfoModel)._id

    /**
     * A null value fails the non-null BsonObjectId cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FirmwareUpdateInfoModel)._id = value as BsonObjectId
    }
}
