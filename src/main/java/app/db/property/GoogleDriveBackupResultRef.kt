package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel

/**
 * Property reference for GoogleDirveSynModel.backup_result, an Int.
 */
object GoogleDriveBackupResultRef:  kotlin.jvm.internal.MutablePropertyReference1Impl(GoogleDirveSynModel::class.java, "backup_result", "getBackup_result()I", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as GoogleDirveSynModel).backup_result
        }

        /** Writes the property of the model object the realm keeps. */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as GoogleDirveSynModel).backup_result = value as Int
        }
    }
