package com.dradanor.orunningplus

import com.dradanor.orunningplus.realmUpdate.RealmMigrator
import logging.Logger2

/**
 * The capture-free callbacks MainActivity hands to its helpers.
 */
object AppLambdas {

    /**
     * Run on a background thread when the main screen starts: the one-time copy of the old
     * Realm data (RealmMigrator skips it on a first run and once it is done).
     */
    @JvmField
    val startupTask = Runnable { RealmMigrator().migrateRealmData() }

    /** Failure callback of the weather request made to sync the watch. */
    @JvmField
    val weatherRequest: () -> Unit = { Logger2.e("当天天气请求失败") }

    /** Called once the cached sport push resources are loaded. */
    @JvmField
    val sportResourceLoaded: () -> Unit = { Logger2.logTag("运动推送资源加载完成", "SportResourceUtils") }
}
