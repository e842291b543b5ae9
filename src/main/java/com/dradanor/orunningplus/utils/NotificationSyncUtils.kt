/*
 * Decides whether the current watch's notification resources need refreshing and, if so, requests
 * them from the server. syncDeviceNotifications loads the device into currentDevice and reads its
 * stored management entry for the current locale. It calls uploadNotificationSettings when no
 * entry exists or when the stored interval has passed, sending the digest of any stored
 * notification model. currentDevice is shared with the Realm write blocks in this package, which
 * read its address when they run.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.db.model.AppNotificationModel
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.InstanceFactory
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.MySmartDevicesResponse
import com.dradanor.orunningplus.function.appNotification.ResourcesApi
import com.dradanor.orunningplus.manager.DeviceEventHandler
import com.dradanor.orunningplus.manager.ErrorLogger
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import app.config.RemoteConfig
import app.db.DatabaseHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.Logger2 as Logger

object NotificationSyncUtils {
    /**
     * Written by syncDeviceNotifications after the URL check, and read by the Realm write blocks
     * for the device address.
     */
    var currentDevice: DeviceInfoModel? = null
    fun syncDeviceNotifications(d: InstanceFactory) {
        val url_resources: String = RemoteConfig.getString("get_resources_url");
        // Without a configured resources URL, nothing is synced.
        if (!url_resources.isNullOrEmpty()) {
        } else {
            return
        }
        try {
            RealmUpdateManager.getInstance();
            currentDevice = UserManager.loadDeviceInfo()
            // An empty address stops the sync, while a null device or null address continues with
            // null query arguments.
            if (currentDevice?.bleAddress == "") {
                return;
            }
            val currentDevice1 = DatabaseHolder.db.query(
                DeviceInfoManageModel::class,"bleAddress == $0 AND lang == $1",
                currentDevice?.bleAddress,
                AppUtils.getLocaleString()
            ).find()
                .firstOrNull()
           Logger.debug("mDevice"+currentDevice1)
            if (currentDevice1 != null) {
                // Seconds since the epoch, compared against the stored last request time and
                // interval.
                val curTime = System.currentTimeMillis() / 1000
                Logger.debug("curTime=" + curTime + "  " + currentDevice1.lastRequestDate + "   " + currentDevice1.requestDate)
                // Only refresh once the stored sync interval has elapsed
                if (curTime - currentDevice1.lastRequestDate > currentDevice1.requestDate) {
                    uploadNotificationSettings(DatabaseHolder.db.query(
                        AppNotificationModel::class,
                        "mac == $0 AND lang == $1", currentDevice?.bleAddress,
                        AppUtils.getLocaleString()
                    ).find()
                        .firstOrNull()?.digest)

                }
            } else {
                // There is no management entry for this address and locale yet, so a request is
                // always made.
                uploadNotificationSettings(DatabaseHolder.db.query(
                    AppNotificationModel::class,
                    "mac == $0 AND lang == $1", currentDevice?.bleAddress,
                    AppUtils.getLocaleString()
                ).find()
                    .firstOrNull()?.digest)
            }
        } catch (e: Exception) {
            // Any failure in loading or querying is printed and swallowed, and the caller gets no
            // signal.
            e.printStackTrace()
        }
    }


    fun uploadNotificationSettings(digest: String?) {
        var d = OSportApplication.helper;
        val serverParameter = d.defaultServerParameters
        val serviceHolder =
            RetrofitProvider.sharedInstance.createRetrofit(RemoteConfig.getBaseUrl())
                .create(
                    ResourcesApi::class.java
                )
        val observable: Observable<MySmartDevicesResponse>
        // Without a stored digest the plain request is used; otherwise the digest variant of the
        // call carries it.
        observable = if (digest.isNullOrEmpty()) {
            serviceHolder.getResources(
                serverParameter.valueMap, serverParameter.crcValueMap
            )
        } else {
            serviceHolder.getResourcesWithDigest(
                serverParameter.valueMap, serverParameter.crcValueMap, digest!!
            )
        }
        // The request runs on the IO scheduler and results arrive on the main thread. Each
        // response goes to DeviceEventHandler.VARIANT_29, errors go to
        // SwitchConsumer.printingErrorConsumer and completion goes to ErrorLogger(5).
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeviceEventHandler.VARIANT_29,
                SwitchConsumer.printingErrorConsumer, ErrorLogger(5)
            )
    }


}
