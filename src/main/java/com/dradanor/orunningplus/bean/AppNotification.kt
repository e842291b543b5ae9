/*
 * Gson maps the snake_case keys user_control, notification_hour, notification_minute and
 * message_list onto these camelCase properties when reading or writing JSON.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

data class AppNotification(
    @SerializedName("user_control")
    val userControl: Boolean,
    @SerializedName("notification_hour")
    val notificationHour: Int,
    @SerializedName("notification_minute")
    val notificationMinute: Int,
    @SerializedName("message_list")
    val messageList: List<Message>
)
