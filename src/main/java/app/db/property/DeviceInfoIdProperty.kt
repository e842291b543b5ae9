/*
 * Gives untyped get and set access to the `_id` BsonObjectId of a DeviceInfoModel; the signature
 * string names the JVM getter get_id.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

internal object DeviceInfoIdProperty : MutablePropertyReference1Impl(DeviceInfoModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as DeviceInfoModel)._id

    /**
     * set overwrites the identifier directly; a null or differently typed value throws at the
     * cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoModel)._id = value as BsonObjectId
    }
}
