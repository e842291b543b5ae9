/*
 * Builds a notification-settings record from a fetched AppNotification and a device resources
 * response, then stores it in Realm. It is meant to be passed as the body of a write transaction.
 * The device address is read from NotificationSyncUtils.currentDevice at the moment the block
 * runs, and the language tag comes from the default locale.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.db.model.AppNotificationModel
import com.dradanor.orunningplus.bean.AppNotification
import com.dradanor.orunningplus.bean.MySmartDevicesResponse
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.realmListOf
import logging.Logger2 as Logger
import java.util.Locale

class AppNotificationSyncBlock(private val appNotification: AppNotification,
                               private val mySmartDevicesResponse: MySmartDevicesResponse) :
    (MutableRealm) -> AppNotificationModel {
    override fun invoke(mRealm: MutableRealm): AppNotificationModel {
        // Each source message becomes a fresh unmanaged message object, and the list is attached
        // to the model so that copyToRealm persists it along with the model.
        val messages = realmListOf<AppNotificationModel.AppNotificationMessage>()
        for (item in appNotification.messageList) {
            val appNotificationMessage = AppNotificationModel.AppNotificationMessage()
            appNotificationMessage.timeInterval = item.timeInterval
            appNotificationMessage.message = item.message
            messages.add(appNotificationMessage)
        }
        val appNotificationModel = AppNotificationModel()
        appNotificationModel.mac = NotificationSyncUtils.currentDevice?.bleAddress
        var language = Locale.getDefault().language
        // A language code of "us" is stored as "en", so with country US the tag becomes "en_US".
        // German in Germany gives "de_DE".
        if (language.equals("us")) language = "en"
        appNotificationModel.lang = language + "_" + Locale.getDefault().country
        // Missing response fields fall back to an empty string or 0, so these three fields are
        // never stored as null.
        appNotificationModel.digest = mySmartDevicesResponse.digest ?: ""
        appNotificationModel.syncInterval = mySmartDevicesResponse.syncInterval ?: 0L
        appNotificationModel.devicePreviewImage = mySmartDevicesResponse.devicePreviewImage ?: ""
        appNotificationModel.userControl = appNotification.userControl
        appNotificationModel.notificationHour = appNotification.notificationHour
        appNotificationModel.notificationMinute = appNotification.notificationMinute
        appNotificationModel.messageList = messages
        Logger.debug("Sync Intervalmodel: $appNotificationModel")
        // Returns the managed copy produced by copyToRealm, not the unmanaged model built above.
        return mRealm.copyToRealm(appNotificationModel)
    }
}
