package app.db.property

import com.dradanor.db.model.WorldClockModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to isCompile. Its getter keeps the "is" prefix, giving the signature "isCompile()Z".
 */
public object WorldClockModelIsCompileAccessor : MutablePropertyReference1Impl(WorldClockModel::class.java, "isCompile", "isCompile()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as WorldClockModel).isCompile

    /**
     * Null passes the nullable cast. Non-Boolean values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WorldClockModel).isCompile = value as Boolean
    }
}
