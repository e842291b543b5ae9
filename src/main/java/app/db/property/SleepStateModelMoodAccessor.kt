package app.db.property

import com.dradanor.db.model.SleepStateModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to SleepStateModel.mood, an Int field per the signature.
 */
public object SleepStateModelMoodAccessor : MutablePropertyReference1Impl(SleepStateModel::class.java, "mood", "getMood()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SleepStateModel).mood

    /**
     * Any Number converts with toInt. A null value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SleepStateModel).mood = (value as Number).toInt()
    }
}
