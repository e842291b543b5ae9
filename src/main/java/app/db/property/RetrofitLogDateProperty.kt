package app.db.property

import com.dradanor.db.model.RetrofitLogModel
import kotlin.jvm.internal.o_2

/**
 * J marks a Long getter, so the date is held as a Long.
 */
object RetrofitLogDateProperty : o_2(RetrofitLogModel::class.java, "date", "getDate()J") {
    public override fun get(receiver: Any?): Any? = (receiver as RetrofitLogModel).date
    /**
     * Any Number is accepted; toLong() drops fractions, so 10.7 becomes 10.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as RetrofitLogModel).date = (value as Number).toLong()
    }
}
