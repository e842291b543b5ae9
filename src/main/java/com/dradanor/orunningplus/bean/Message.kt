/*
 * Pairs a message text with an interval, both read by Gson from JSON.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

data class Message(
        @SerializedName("timeInterval")
        val timeInterval: Int,

        @SerializedName("message")
        val message: String
)
