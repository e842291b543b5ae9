/*
 * Gives untyped access to SportPushUrlModel.osdUrl; get reads the string, and set assigns only a
 * non-null String, otherwise the cast throws.
 */
package app.db.property

import com.dradanor.db.model.SportPushUrlModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportPushUrlOsdUrlProperty : MutablePropertyReference1Impl(SportPushUrlModel::class.java, "osdUrl", "getOsdUrl()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as SportPushUrlModel).osdUrl
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as SportPushUrlModel).osdUrl = value as String
    }
}
