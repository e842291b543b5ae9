/*
 * Exposes GoogleDirveSynModel.bloodOxygen_num as a mutable property reference; the underscored
 * name is kept as it stands in both the name and the getter descriptor.
 */
package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoogleDirveSynModelBloodOxygenNumProperty :
    MutablePropertyReference1Impl(
        GoogleDirveSynModel::class.java,
        "bloodOxygen_num", "getBloodOxygen_num()I", 0
    ) {
    override fun get(receiver: Any?): Int = (receiver as GoogleDirveSynModel).bloodOxygen_num

    /**
     * The value must be a boxed Int; a Long or null throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoogleDirveSynModel).bloodOxygen_num = value as Int
    }
}
