/*
 * Provides singleton get and set access to MenstruationModel.isOpen, a boolean flag according to
 * isOpen()Z. The receiver is cast to that model on every call.
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object MenstruationIsOpenProperty :
    MutablePropertyReference1Impl(
        MenstruationModel::class.java, "isOpen", "isOpen()Z", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as MenstruationModel).isOpen
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as MenstruationModel).isOpen = (value as Boolean)
    }
}
