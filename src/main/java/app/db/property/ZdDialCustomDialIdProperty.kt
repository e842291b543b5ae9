/*
 * Property reference for ZdDialCustomModel.dialId, a Long; set accepts any Number and widens it,
 * so an Int id of 7 is stored as 7L.
 */
package app.db.property

import com.dradanor.db.model.ZdDialCustomModel

object ZdDialCustomDialIdProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ZdDialCustomModel::class, "dialId", "getDialId()J") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialCustomModel).dialId
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialCustomModel).dialId = (value as Number).toLong()
    }
}
