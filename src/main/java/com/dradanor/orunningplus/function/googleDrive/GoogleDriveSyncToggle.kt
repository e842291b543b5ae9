/*
 * Builds a new GoogleDirveSynModel with syncEnable set to the given flag, copies it into the Realm
 * and returns the managed copy.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.MutableRealm

/**
 * 切换 GoogleDrive 同步的最终状态
 * @param enable true 表示开启，false 表示关闭
 */
class GoogleDriveSyncToggle(private val enable: Boolean) : (MutableRealm) -> GoogleDirveSynModel {
    override fun invoke(write: MutableRealm): GoogleDirveSynModel {
        val syncModel = GoogleDirveSynModel().apply {
            syncEnable = enable
        }
        return write.copyToRealm(syncModel)
    }
}
