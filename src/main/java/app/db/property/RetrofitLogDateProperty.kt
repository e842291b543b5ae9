/*
 * Exposes RetrofitLogModel.date as a long; set converts any Number with toLong, so an Int 1000
 * written through it reads back as 1000L.
 */
package app.db.property

import com.dradanor.db.model.RetrofitLogModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RetrofitLogDateProperty : MutablePropertyReference1Impl(RetrofitLogModel::class.java, "date", "getDate()J", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as RetrofitLogModel).date
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as RetrofitLogModel).date = (value as Number).toLong()
    }
}
