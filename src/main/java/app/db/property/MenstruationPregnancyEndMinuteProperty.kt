package app.db.property

import com.dradanor.db.model.MenstruationModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object MenstruationPregnancyEndMinuteProperty : MutablePropertyReference1Impl(MenstruationModel::class.java, "pregnancyEndMinute", "getPregnancyEndMinute()I", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as MenstruationModel).pregnancyEndMinute
    /**
     * Fractions are truncated and Long values outside the Int range wrap during toInt().
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as MenstruationModel).pregnancyEndMinute = (value as Number).toInt()
    }
}
