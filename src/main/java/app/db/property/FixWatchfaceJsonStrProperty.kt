/*
 * Gives reflective access to FixWatchfaceRequestRecordModel.jsonStr; the setter casts to String?,
 * so null is stored as null, while a non-String value still throws ClassCastException.
 */
package app.db.property

import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FixWatchfaceJsonStrProperty : MutablePropertyReference1Impl(FixWatchfaceRequestRecordModel::class.java, "jsonStr", "getJsonStr()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as FixWatchfaceRequestRecordModel).jsonStr
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as FixWatchfaceRequestRecordModel).jsonStr = value as String?
    }
}
