/*
 * Click handler for the sport push screen, with the behaviour chosen by mode. Mode 0 closes the
 * screen only while the push button is enabled. Any other mode checks the network, rejects a sport
 * type the device already has, and validates sportTag as the download URL. It then disables the
 * push button, starts the file download, shows progress at 0%, and arms a 30 second timer. The
 * disabled button is the shared flag that blocks a second start and keeps mode 0 from closing the
 * screen mid-push.
 */
package com.dradanor.orunningplus.function.sportPush

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.melriTec.DownloadCallback
import com.dradanor.orunningplus.utils.FileDownloader
import logging.Logger2
import app.resources.StringResources
import app.constants.AppConstants
import timer.EventSubject

class SportPushClickListener(private val activity: SportPushActivity, private val mode : Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // A disabled button means a push is running, so leaving is refused with a tip
                // instead.
                if (activity.mBind.btnPush.isEnabled) {
                    activity.finish()
                } else {
                    activity.showToast(StringResources.firm_send_tip)
                }
            }

            else -> {
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                var isWifiConnected = false
                if (capabilities != null) {
                    // Despite the variable name, cellular and ethernet transports also count as
                    // connected. A null capabilities, meaning no active network, leaves it false.
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    ) {
                        isWifiConnected = true
                    }
                }
                if (!isWifiConnected) {
                    activity.showToast(
                        OSportApplication.getContext().resources.getString(StringResources.network_error)
                    )
                    return
                }
                Logger2.log("输出downloadUrl=${activity.sportTag}")
                Logger2.log("选中的运动类型=${activity.selectedSportType}")
                // A null list of existing types is treated as empty, so every selection passes
                // this check.
                for (x in activity.existingSportTypes ?: emptyList()) {
                    if (x == activity.selectedSportType) {
                        activity.showToast(StringResources.sport_push_exist_tip)
                        return
                    }
                }

                if (activity.sportTag != null && activity.sportTag!!.isNotEmpty()){

                    val url = activity.sportTag
                    // A URL starting with "https" also starts with "http", so the second check
                    // alone decides the result. Any accepted URL is at least 4 characters long,
                    // which keeps the substring below from going negative.
                    if (url != null && !(url.startsWith("https") || url.startsWith("http"))){
                        activity.showToast(StringResources.network_error)
                        return
                    }
                    if (activity.mBind.btnPush.isEnabled) {
                        // The button is disabled before the download starts, so a repeated click
                        // reaches the else branch and only shows the tip.
                        activity.mBind.btnPush.isEnabled = false
                        activity.sportTag?.let {
                            val dir = AppConstants.filesDir
                            if (!dir.exists()) {
                                dir.mkdirs()
                            }
                            var localPath = ""
                            localPath =
                                dir.toString() + "/" + System.currentTimeMillis() + it.substring(it.length - 4)
                            Logger2.log("下载完成localPath=$localPath")

                            when (activity.deviceType) {
                                "DEVICE_OPLAYER" -> {
                                    // For this device type the extension suffix is dropped and the
                                    // name is the timestamp alone.
                                    localPath =
                                        dir.toString() + "/" + System.currentTimeMillis() + ""
                                }
                            }
                            Logger2.log("下载完成localPath=${localPath}")
                            FileDownloader.getInstance().download(it, localPath, DownloadCallback(activity, localPath, 4))
                        }

                        activity.mBind.progressView.visibility = View.VISIBLE
                        activity.mBind.progressView.setPercent(0f)
                        activity.mBind.tvProgress.text = "0%"
                        activity.mBind.progressLayout.visibility = View.VISIBLE


                        activity.mBind.btnPush.isSelected = false
                        // 启动定时器超时处理逻辑
                        EventSubject().also { activity.disposable = it }
                            .schedule(30 * 1000L, SportPushItemClickListener(activity))

                        activity.isPushing = true
                    } else {
                        activity.showToast(StringResources.firm_send_tip)
                    }
                } else {
                    activity.showToast(
                        OSportApplication.getContext().resources.getString(StringResources.last_one_tip)
                    )
                }

            }
        }
    }
}
