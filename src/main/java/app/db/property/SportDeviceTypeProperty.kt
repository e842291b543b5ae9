/*
 * Singleton mutable property reference reading and writing SportModel's deviceType integer.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportDeviceTypeProperty : MutablePropertyReference1Impl(
    SportModel::class.java,
    "deviceType",
    "getDeviceType()I",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as SportModel).deviceType
    /**
     * A receiver of another model class throws on the cast before any write.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as SportModel).deviceType = (value as Number).toInt() }
}
