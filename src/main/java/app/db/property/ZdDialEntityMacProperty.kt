/*
 * Exposes ZdDialEntityModel.mac as a mutable property reference. Set casts to a non-null String,
 * so null fails rather than being stored.
 */
package app.db.property

import com.dradanor.db.model.ZdDialEntityModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZdDialEntityMacProperty :
    MutablePropertyReference1Impl(
        ZdDialEntityModel::class.java, "mac", "getMac()Ljava/lang/String;", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialEntityModel).mac
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialEntityModel).mac = (value as String)
    }
}
