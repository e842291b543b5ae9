/*
 * Startup initializer with no dependencies that reads the manifest's debuggable flag into
 * OSportApplication.isDebug. It turns logging and stack printing on only for debuggable builds.
 */
package com.dradanor.orunningplus.init

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.startup.Initializer
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.LogConfig
import logging.Logger2
import java.util.ArrayList

class LogInitializer : Initializer<Boolean> {

    override fun create(context: Context): Boolean {
        // Any exception while reading the application info counts as a non-debug build, which also
        // turns logging off.
        OSportApplication.isDebug = try {
            val info = context.applicationInfo
            info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: java.lang.Exception) {
            false
        }
        LogConfig.logEnabled = OSportApplication.isDebug
        LogConfig.printStackEnabled = OSportApplication.isDebug

        Logger2.q("App日志库初始化成功！！！")

        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return ArrayList()
    }
}
