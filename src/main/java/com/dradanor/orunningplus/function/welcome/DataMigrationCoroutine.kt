/*
 * Runs InitUserInfoActivity.syncData for the stored activity, and prints and logs any Exception
 * instead of throwing it, so callers of migrate never receive one.
 */
package com.dradanor.orunningplus.function.welcome

import logging.Logger2
import com.dradanor.orunningplus.utils.LogConfig

class DataMigrationCoroutine ( activity: InitUserInfoActivity){
    private val activity = activity
    fun migrate() {
        try {
            InitUserInfoActivity.syncData(activity)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.logError(e, "数据迁移失败 ")
        }
    }
}
