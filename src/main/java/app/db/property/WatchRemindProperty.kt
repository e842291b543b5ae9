/*
 * Reads and writes the watchRemind flag of a MenstruationModel through a mutable property
 * reference with untyped get and set.
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object WatchRemindProperty :
    MutablePropertyReference1Impl(MenstruationModel::class.java, "watchRemind", "getWatchRemind()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MenstruationModel).watchRemind
    }

    /**
     * Only a non-null Boolean passes the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenstruationModel).watchRemind = value as Boolean
    }
}
