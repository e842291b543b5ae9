package app.db.property

import com.dradanor.db.model.ZdDialElementModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to ZdDialElementModel.mac, a String field. Casting the receiver fails for other types.
 */
public object ZdDialElementModelMacAccessor : MutablePropertyReference1Impl(ZdDialElementModel::class.java, "mac", "getMac()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZdDialElementModel).mac

    /**
     * Only a non-null String passes. Any other value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialElementModel).mac = value as String
    }
}
