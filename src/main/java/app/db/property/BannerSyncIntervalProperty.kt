/*
 * Exposes the integer `syncInterval` of a BannerModel for untyped reads and writes; get returns it
 * boxed.
 */
package app.db.property

import com.dradanor.db.model.BannerModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BannerSyncIntervalProperty : MutablePropertyReference1Impl(BannerModel::class.java, "syncInterval", "getSyncInterval()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as BannerModel).syncInterval

    /**
     * Any Number is narrowed with toInt, so 4294967297L keeps its low 32 bits and becomes 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerModel).syncInterval = (value as Number).toInt()
    }
}
