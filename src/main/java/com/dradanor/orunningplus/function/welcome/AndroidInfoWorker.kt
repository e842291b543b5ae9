/*
 * Gathers device identity for server requests: an id, the phone model and an OS version string,
 * all written into the shared OSportApplication.defaultServerParameters object. The static
 * collectDeviceInfo can be called directly, and doWork runs the same code as a WorkManager task.
 * The id comes from a cached preference, then the system ANDROID_ID, then a random UUID. Code
 * reading defaultServerParameters sees these values only after a run has finished.
 */
package com.dradanor.orunningplus.function.welcome

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.SystemUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.google.firebase.installations.FirebaseInstallations
import logging.Logger2
import java.util.UUID

class AndroidInfoWorker(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {

    companion object {
        @JvmStatic
        fun collectDeviceInfo() {
            // Only the random id below is saved to preferences; a system ANDROID_ID read here is
            // fetched again on each call.
            var uuid: String = SharedPrefUtils.getString("android_id", "")
            if (uuid.isEmpty()) {
                try {
                    uuid = Settings.Secure.getString(
                        ApplicationHolder.getContext().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            if (uuid.isEmpty()) {
                //随机生成
                uuid = UUID.randomUUID().toString().replace("-", "")
                SharedPrefUtils.putValue(uuid, "android_id")
                Logger2.log("随机UUID：$uuid")
            }
            // 手机型号，如Pixel 3 XL
            val phoneModel = Build.MODEL
            // 系统版本号，如10
            var osVersion = Build.VERSION.RELEASE
            // The Firebase installation id arrives asynchronously through the listener, and this
            // method returns without waiting for it.
            FirebaseInstallations.getInstance().id.addOnCompleteListener(androidx.camera.core.MultiTaskDispatcher(6))

            //判断是否是鸿蒙系统
            val isHarmonyOs = SystemUtils.isHarmonyOs()
            androidx.health.connect.client.records.b.x("isHarmonyOs =》", isHarmonyOs)
            if (isHarmonyOs) {
                //获取鸿蒙系统版本号
                osVersion = SystemUtils.getHarmonyVersion()
                Logger2.log("HarmonyOs Version：$osVersion")
            }

            val parameters = OSportApplication.defaultServerParameters
            parameters.androidId = uuid
            parameters.phoneModel = phoneModel
            // For example, Android 10 yields "Android10" and a Harmony version of 2.0.0 yields
            // "HarmonyOS2.0.0", with no separator.
            parameters.phoneOsVersion = if (isHarmonyOs) "HarmonyOS$osVersion" else "Android$osVersion"
        }
    }

    override fun doWork(): Result {
        try {
            collectDeviceInfo()
        } catch (e: Exception) {
            // Any Exception from collectDeviceInfo becomes a failed result; the Firebase callback
            // runs later and is outside this try.
            return Result.failure()
        }
        return Result.success()
    }
}
