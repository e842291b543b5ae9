/*
 * Exposes the healthLoadIndex Int of an ECGModel as a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.ECGModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ECGHealthLoadIndexAccessor : MutablePropertyReference1Impl(ECGModel::class.java, "healthLoadIndex", "getHealthLoadIndex()I", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as ECGModel).`healthLoadIndex`
            }
    /**
     * Any Number is narrowed with toInt, so a Double 3.6 is stored as 3.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as ECGModel).`healthLoadIndex` = (value as Number).toInt()
            }
}
