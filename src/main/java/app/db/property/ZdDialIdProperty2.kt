/*
 * Property reference for ZdDialModel.dialId, a long per its descriptor; set converts any Number
 * with toLong, so an Int 7 becomes 7L.
 */
package app.db.property

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZdDialIdProperty2 : MutablePropertyReference1Impl(ZdDialModel::class.java, "dialId", "getDialId()J", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as ZdDialModel).dialId
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).dialId = (value as Number).toLong()
    }
}
