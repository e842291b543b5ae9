package app.db.property

import com.dradanor.db.model.DataColorModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to DataColorModel.navBackColor, a non-null String per its getter signature.
 */
public object DataColorModelNavBackColorAccessor : MutablePropertyReference1Impl(DataColorModel::class.java, "navBackColor", "getNavBackColor()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as DataColorModel).navBackColor

    /**
     * A null value throws on the cast. The string is stored as given, without validation.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DataColorModel).navBackColor = value as String
    }
}
