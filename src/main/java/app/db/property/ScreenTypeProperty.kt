/*
 * Exposes ZdDialCustomModel.screenType, an Int field, through a mutable property reference with
 * untyped receiver and value.
 */
package app.db.property

import com.dradanor.db.model.ZdDialCustomModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ScreenTypeProperty : MutablePropertyReference1Impl(ZdDialCustomModel::class.java, "screenType", "getScreenType()I", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialCustomModel).screenType
    }

    /**
     * A Long or Double is narrowed by toInt(), so 2.0 is stored as 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialCustomModel).screenType = (value as Number).toInt()
    }
}
