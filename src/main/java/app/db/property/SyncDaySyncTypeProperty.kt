/*
 * Exposes GoogleDirveSynModel.sync_day_type, an Int field, as a mutable property reference; the
 * descriptor keeps the underscore in the getter name.
 */
package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SyncDaySyncTypeProperty : MutablePropertyReference1Impl(GoogleDirveSynModel::class.java, "sync_day_type", "getSync_day_type()I", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as GoogleDirveSynModel).sync_day_type
    }

    /**
     * Narrows any Number with toInt(), so 1.0 is stored as 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoogleDirveSynModel).sync_day_type = (value as Number).toInt()
    }
}
