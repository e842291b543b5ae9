/*
 * Singleton mutable property reference reading and writing the macAddress string of an ECGModel
 * receiver.
 */
package app.db.property

import com.dradanor.db.model.ECGModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ECGMacAddressProperty : MutablePropertyReference1Impl(
    ECGModel::class.java,
    "macAddress",
    "getMacAddress()Ljava/lang/String;",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as ECGModel).macAddress
    /**
     * A receiver of any other class throws on the cast.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as ECGModel).macAddress = value as String }
}
