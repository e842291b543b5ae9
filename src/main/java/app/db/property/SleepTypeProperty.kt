package app.db.property

import com.dradanor.db.model.SporadicNapsModel

import kotlin.jvm.internal.o_2

// 属性引用的 getter/setter 逻辑
object SleepTypeProperty : o_2(SporadicNapsModel::class.java, "sleepType", "getSleepType()I") {
    /**
     * The receiver must be a SporadicNapsModel; the Int result is returned boxed.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SporadicNapsModel).sleepType
    }

    /**
     * Any Number is accepted and truncated with toInt, so 2.7 stores 2; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SporadicNapsModel).sleepType = (value as Number).toInt()
    }

}
