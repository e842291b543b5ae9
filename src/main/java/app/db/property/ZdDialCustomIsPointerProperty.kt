/*
 * Provides singleton get and set access to ZdDialCustomModel.isPointer, a boolean according to
 * isPointer()Z. The receiver is cast to that model on each call.
 */
package app.db.property

import com.dradanor.db.model.ZdDialCustomModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZdDialCustomIsPointerProperty :
    MutablePropertyReference1Impl(
        ZdDialCustomModel::class.java, "isPointer", "isPointer()Z", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialCustomModel).isPointer
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialCustomModel).isPointer = value as Boolean
    }
}
