/*
 * Singleton mutable property reference over NewWeatherDataModel's integer id, distinct from its
 * _id BsonObjectId.
 */
package app.db.property

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object NewWeatherDataNumericIdProperty : MutablePropertyReference1Impl(
    NewWeatherDataModel::class.java,
    "id",
    "getId()I",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as NewWeatherDataModel).id
    /**
     * Any Number is narrowed, so a Long 15 stores 15.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as NewWeatherDataModel).id = (value as Number).toInt() }
}
