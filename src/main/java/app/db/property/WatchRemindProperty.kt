package app.db.property

import com.dradanor.db.model.MenstruationModel

import kotlin.jvm.internal.o_2

// 属性引用的 getter/setter 逻辑
object WatchRemindProperty :
    o_2(MenstruationModel::class.java, "watchRemind", "getWatchRemind()Z") {
    /**
     * The receiver must be a MenstruationModel; the Boolean result is returned boxed.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MenstruationModel).watchRemind
    }

    /**
     * Only a Boolean value is accepted; null or a number such as 1 throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenstruationModel).watchRemind = value as Boolean
    }
}
