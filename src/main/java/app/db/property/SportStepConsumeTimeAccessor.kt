/*
 * Exposes the consumeTime Int of a SportStepModel as a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.SportStepModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportStepConsumeTimeAccessor : MutablePropertyReference1Impl(SportStepModel::class.java, "consumeTime", "getConsumeTime()I", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as SportStepModel).`consumeTime`
            }
    /**
     * Any Number is narrowed with toInt, so a Long 3600L is stored as 3600 and a Double 12.8 as
     * 12.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as SportStepModel).`consumeTime` = (value as Number).toInt()
            }
}
