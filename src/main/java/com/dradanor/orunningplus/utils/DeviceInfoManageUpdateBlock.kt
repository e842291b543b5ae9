/*
 * Inside a Realm write transaction, updates the stored device-management entry for the current
 * device with its sync interval, last request time, preview image and locale tag.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.db.model.DeviceInfoManageModel
import io.realm.kotlin.MutableRealm
import java.util.Locale

class DeviceInfoManageUpdateBlock(private val syncInterval:Long,private val curTime:Long,private val devicePreviewImage:String) : (MutableRealm) -> Unit? {
    override fun invoke(mRealm: MutableRealm): Unit? {
        // Looks up the entry by NotificationSyncUtils.currentDevice's address. If that device is
        // null, the query runs with a null argument.
        val queryDeviceInfoModel = mRealm.query(
            DeviceInfoManageModel::class,"bleAddress == $0",
            NotificationSyncUtils.currentDevice?.bleAddress,
        ).find().firstOrNull()
        if(queryDeviceInfoModel!=null){
            // Update the live copy of the stored device entry inside the write transaction
            return mRealm.findLatest(queryDeviceInfoModel)?.let {
                it.requestDate = syncInterval
                it.lastRequestDate = curTime
                it.smartIcon = devicePreviewImage

                var language = Locale.getDefault().language;
                if (language.equals("us")) {
                    language = "en"
                }
                it.lang = language + "_" + Locale.getDefault().country
            }
        }
        // Returned when no entry matches or findLatest gives null. A successful update returns
        // Unit from the let block instead.
        return null
    }

}
