/*
 * Singleton mutable property reference reading and writing SportModel's integer model field,
 * alongside SportDeviceTypeProperty on the same class.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportModelProperty : MutablePropertyReference1Impl(
    SportModel::class.java,
    "model",
    "getModel()I",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as SportModel).model
    /**
     * A Float 3.0 stores 3.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as SportModel).model = (value as Number).toInt() }
}
