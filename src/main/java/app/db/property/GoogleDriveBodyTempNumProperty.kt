/*
 * Singleton mutable property reference over the bodyTemp_num integer of a GoogleDirveSynModel,
 * with untyped receiver and value cast on each call.
 */
package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoogleDriveBodyTempNumProperty : MutablePropertyReference1Impl(
    GoogleDirveSynModel::class.java,
    "bodyTemp_num",
    "getBodyTemp_num()I",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as GoogleDirveSynModel).bodyTemp_num
    /**
     * A Short 7 or a Long 7 both store 7.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as GoogleDirveSynModel).bodyTemp_num = (value as Number).toInt() }
}
