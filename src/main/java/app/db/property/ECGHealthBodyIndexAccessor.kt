/*
 * Exposes the healthBodyIndex Int of an ECGModel as a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.ECGModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ECGHealthBodyIndexAccessor : MutablePropertyReference1Impl(ECGModel::class.java, "healthBodyIndex", "getHealthBodyIndex()I", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as ECGModel).`healthBodyIndex`
            }
    /**
     * toInt truncates, so a Long 7L is stored as 7 and a Double 7.9 as 7.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as ECGModel).`healthBodyIndex` = (value as Number).toInt()
            }
}
