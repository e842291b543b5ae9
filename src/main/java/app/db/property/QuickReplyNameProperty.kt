/*
 * Wraps the nullable `name` string of a QuickReplyModel for untyped reads and writes.
 */
package app.db.property

import com.dradanor.db.model.QuickReplyModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object QuickReplyNameProperty : MutablePropertyReference1Impl(QuickReplyModel::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as QuickReplyModel).name

    /**
     * Because the cast allows null, set with null stores null rather than throwing.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuickReplyModel).name = value as String?
    }
}
