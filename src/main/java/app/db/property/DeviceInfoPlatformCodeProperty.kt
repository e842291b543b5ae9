/*
 * Exposes DeviceInfoModel.platformCode through a singleton property reference; get casts the
 * receiver and reads the field, and set needs a non-null String or the cast fails.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeviceInfoPlatformCodeProperty : MutablePropertyReference1Impl(DeviceInfoModel::class.java, "platformCode", "getPlatformCode()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as DeviceInfoModel).platformCode
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoModel).platformCode = value as String
    }
}
