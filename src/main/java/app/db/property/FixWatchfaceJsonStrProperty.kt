package app.db.property

import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import kotlin.jvm.internal.o_2

/**
 * The JSON text is stored and returned as-is; it is not parsed or validated here.
 */
object FixWatchfaceJsonStrProperty : o_2(FixWatchfaceRequestRecordModel::class.java, "jsonStr", "getJsonStr()Ljava/lang/String;") {
    public override fun get(receiver: Any?): Any? = (receiver as FixWatchfaceRequestRecordModel).jsonStr
    /**
     * Only a non-null String is accepted, so an empty JSON payload must be passed as an empty
     * string.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as FixWatchfaceRequestRecordModel).jsonStr = value as String?
    }
}
