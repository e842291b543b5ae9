/*
 * Singleton mutable property reference exposing NewWeatherDataModel's _id BsonObjectId, separate
 * from the integer id handled by NewWeatherDataNumericIdProperty.
 */
package app.db.property

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object NewWeatherDataIdProperty : MutablePropertyReference1Impl(
    NewWeatherDataModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as NewWeatherDataModel)._id
    /**
     * The value must already be a BsonObjectId, not its string form.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as NewWeatherDataModel)._id = value as BsonObjectId }
}
