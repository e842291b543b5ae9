/*
 * Reads and writes the backup_state Int of a GoogleDirveSynModel through a property reference.
 */
package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoogleDriveBackupStateAccessor : MutablePropertyReference1Impl(GoogleDirveSynModel::class.java, "backup_state", "getBackup_state()I", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as GoogleDirveSynModel).`backup_state`
            }
    /**
     * A Long or Short is accepted too: 2L is stored as 2, while null fails the Number cast.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as GoogleDirveSynModel).`backup_state` = (value as Number).toInt()
            }
}
