/*
 * Property reference for FixWatchfaceRequestRecordModel.time, a long per the J descriptor; set
 * converts any Number with toLong, so a Double 3.9 is stored as 3.
 */
package app.db.property

import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FixWatchfaceTimeProperty : MutablePropertyReference1Impl(FixWatchfaceRequestRecordModel::class.java, "time", "getTime()J", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as FixWatchfaceRequestRecordModel).time
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as FixWatchfaceRequestRecordModel).time = (value as Number).toLong()
    }
}
