/*
 * Singleton mutable property reference for DeviceInfoModel's isHandDisConnect flag; its descriptor
 * names the is-prefixed boolean getter rather than a get-prefixed one.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeviceInfoHandDisconnectProperty : MutablePropertyReference1Impl(
    DeviceInfoModel::class.java,
    "isHandDisConnect",
    "isHandDisConnect()Z",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as DeviceInfoModel).isHandDisConnect
    /**
     * Only a non-null Boolean passes the cast.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as DeviceInfoModel).isHandDisConnect = value as Boolean }
}
