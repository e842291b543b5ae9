package app.db.property

import com.dradanor.db.model.ZdDialInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to ZdDialInfoModel.dialId, stored as a Long.
 */
public object ZdDialInfoModelDialIdAccessor : MutablePropertyReference1Impl(ZdDialInfoModel::class.java, "dialId", "getDialId()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZdDialInfoModel).dialId

    /**
     * Any Number converts via toLong. A null value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialInfoModel).dialId = (value as Number).toLong()
    }
}
