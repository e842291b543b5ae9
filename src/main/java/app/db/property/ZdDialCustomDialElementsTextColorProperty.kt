/*
 * Gives untyped get and set access to the integer `dialElementsTextColor` of a ZdDialCustomModel.
 */
package app.db.property

import com.dradanor.db.model.ZdDialCustomModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZdDialCustomDialElementsTextColorProperty : MutablePropertyReference1Impl(ZdDialCustomModel::class.java, "dialElementsTextColor", "getDialElementsTextColor()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZdDialCustomModel).dialElementsTextColor

    /**
     * The field is an Int, so a Long such as 0xFFFFFFFFL narrows to -1 through toInt.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialCustomModel).dialElementsTextColor = (value as Number).toInt()
    }
}
