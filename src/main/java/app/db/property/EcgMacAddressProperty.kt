/*
 * Property reference for an ECGModel's macAddress string; both methods cast the receiver, so
 * passing any other object fails with a cast error.
 */
package app.db.property

import com.dradanor.db.model.ECGModel

object EcgMacAddressProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ECGModel::class, "macAddress", "getMacAddress()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ECGModel).macAddress
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ECGModel).macAddress = value as String
    }
}
