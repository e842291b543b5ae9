/*
 * Property reference for ZdDialInfoModel.screenType, an Int; set narrows any Number through toInt,
 * so a Long 2 is stored as the Int 2.
 */
package app.db.property

import com.dradanor.db.model.ZdDialInfoModel

object ZdDialInfoScreenTypeProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ZdDialInfoModel::class, "screenType", "getScreenType()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialInfoModel).screenType
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialInfoModel).screenType = (value as Number).toInt()
    }
}
