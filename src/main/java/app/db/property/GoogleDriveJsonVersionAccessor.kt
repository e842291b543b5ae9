/*
 * Exposes the json_version String of a GoogleDirveSynModel as a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoogleDriveJsonVersionAccessor : MutablePropertyReference1Impl(GoogleDirveSynModel::class.java, "json_version", "getJson_version()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as GoogleDirveSynModel).`json_version`
            }
    /**
     * The target type is nullable, so null is stored as is, but a non-String value still fails the
     * cast.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as GoogleDirveSynModel).`json_version` = value as String?
            }
}
