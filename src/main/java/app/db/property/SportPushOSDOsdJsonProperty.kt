/*
 * Wraps the non-null `osdJson` string of a SportPushOSDModel for untyped reads and writes.
 */
package app.db.property

import com.dradanor.db.model.SportPushOSDModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SportPushOSDOsdJsonProperty : MutablePropertyReference1Impl(SportPushOSDModel::class.java, "osdJson", "getOsdJson()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SportPushOSDModel).osdJson

    /**
     * The string is stored without parsing, so its JSON content is not checked; null throws at the
     * cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportPushOSDModel).osdJson = value as String
    }
}
