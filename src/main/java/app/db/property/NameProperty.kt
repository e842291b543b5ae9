package app.db.property

import com.dradanor.db.model.MenstruationModel

import kotlin.jvm.internal.o_2

// 属性引用的 getter/setter 逻辑
object NameProperty : o_2(MenstruationModel::class.java, "name", "getName()Ljava/lang/String;") {
    /**
     * The receiver must be a MenstruationModel; any other type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MenstruationModel).name
    }

    /**
     * The value is cast to the non-null String, so passing null throws instead of storing null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenstruationModel).name = value as String
    }

}
