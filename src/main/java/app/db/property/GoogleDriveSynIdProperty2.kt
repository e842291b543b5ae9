/*
 * Gives untyped get and set access to the `_id` of a GoogleDirveSynModel, using that class name as
 * spelled.
 */
package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

internal object GoogleDriveSynIdProperty2 : MutablePropertyReference1Impl(GoogleDirveSynModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GoogleDirveSynModel)._id

    /**
     * The value must be a non-null BsonObjectId; otherwise the cast throws and the record keeps
     * its old id.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoogleDirveSynModel)._id = value as BsonObjectId
    }
}
