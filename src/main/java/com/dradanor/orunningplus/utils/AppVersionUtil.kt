/*
 * Reads the app's version name and code from its own package info; a failed lookup gives "" or 0.
 */
package com.dradanor.orunningplus.utils

import android.content.Context
import android.os.Build

/** The app's own version, as the watch is told it. */
object AppVersionUtil {

    @JvmStatic
    fun getAppVersionName(context: Context): String =
        try {
            // A package with no version name also gives "".
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getAppVersionCode(context: Context): Long =
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // Before API 28 only the int versionCode exists, so it is widened to Long.
            if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
        } catch (e: Exception) {
            0L
        }
}
