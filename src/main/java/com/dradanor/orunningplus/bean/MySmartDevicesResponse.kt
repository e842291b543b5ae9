/*
 * Gson maps the smart-device reply into this class; each field may be null, as when its JSON key
 * is missing.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

data class MySmartDevicesResponse(
    @SerializedName("digest")
    val digest: String?,

    @SerializedName("sync_interval")
    val syncInterval: Long?,

    @SerializedName("device_preview_image")
    val devicePreviewImage: String?,

    @SerializedName("app_notifications")
    val appNotification: AppNotification?
)
