/*
 * Exposes WatchfaceRequestRecordModel.mac through a property reference; set casts to String?, so
 * null is accepted and stored, while a non-String value throws ClassCastException.
 */
package app.db.property

import com.dradanor.db.model.WatchfaceRequestRecordModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object WatchfaceRequestMacProperty : MutablePropertyReference1Impl(WatchfaceRequestRecordModel::class.java, "mac", "getMac()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as WatchfaceRequestRecordModel).mac
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as WatchfaceRequestRecordModel).mac = value as String?
    }
}
