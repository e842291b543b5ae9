/*
 * Gives untyped get and set access to the `_id` BsonObjectId of a ListBannerModel as a mutable
 * property reference.
 */
package app.db.property

import com.dradanor.db.model.ListBannerModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

internal object ListBannerIdProperty : MutablePropertyReference1Impl(ListBannerModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ListBannerModel)._id

    /**
     * set replaces the identifier; a null value or any type other than BsonObjectId throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ListBannerModel)._id = value as BsonObjectId
    }
}
