/*
 * Reads and writes NotificationModel.pkg through a singleton property reference whose signature,
 * getPkg()Ljava/lang/String;, marks a String getter. Set rejects a null value through its non-null
 * cast.
 */
package app.db.property

import com.dradanor.db.model.NotificationModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object NotificationPkgProperty :
    MutablePropertyReference1Impl(
        NotificationModel::class.java, "pkg", "getPkg()Ljava/lang/String;", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as NotificationModel).pkg
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as NotificationModel).pkg = (value as String)
    }
}
