/*
 * Startup initializer that runs after LogInitializer and seeds one NotificationModel row per share
 * target. Every package is enabled except APP_PACKAGE_OTHEER. runCatching swallows any failure, so
 * startup still continues.
 */
package com.dradanor.orunningplus.init

import android.content.Context
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.constants.ShareConstants
import app.db.DatabaseHolder
import logging.Logger2

class NotificationInitializer : androidx.startup.Initializer<Boolean> {

    override fun create(context: Context): Boolean {
        runCatching {
            initNotificationConfig()
        }
        return true
    }

    override fun dependencies(): List<Class<out androidx.startup.Initializer<*>?>?> {
        return listOf(LogInitializer::class.java)
    }

    companion object {
        //消息通知配置初始化
        fun initNotificationConfig() {
            Logger2.q("App 初始化消息通知配置！！")
            val all = DatabaseHolder.db.query(NotificationModel::class).find()
            // Seeding runs when the table is empty or while add_notification is still true, which
            // is its default. The flag is then set to false, so afterwards only an empty table
            // triggers seeding again.
            if (all.isEmpty() || SharedPrefUtils.getBoolean("add_notification", true)) {
                ShareConstants.shareTargets.forEach {
                    Logger2.q("initNotifiCation  $it")
                    // Each target is written in its own blocking transaction.
                    DatabaseHolder.db.writeBlocking {
                        copyToRealm(NotificationModel().apply {
                            pkg = it as String
                            isOpen = it != "APP_PACKAGE_OTHEER"
                        })
                    }
                }
                SharedPrefUtils.putValue(false, "add_notification")
            }
        }
    }
}
