package app.db.property

import com.dradanor.db.model.ZdDialElementModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to ZdDialElementModel.dialId, a Long field per the "J" signature.
 */
public object ZdDialElementModelDialIdAccessor : MutablePropertyReference1Impl(ZdDialElementModel::class.java, "dialId", "getDialId()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZdDialElementModel).dialId

    /**
     * Int ids widen to Long without loss. Fractional inputs are truncated.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialElementModel).dialId = (value as Number).toLong()
    }
}
