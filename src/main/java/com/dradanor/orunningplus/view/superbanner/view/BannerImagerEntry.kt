/*
 * Holds one banner image's id, placement rect and optional URL.
 */
package com.dradanor.orunningplus.view.superbanner.view

import android.graphics.Rect

data class BannerImagerEntry(

        val id: Int = 0,
        val rect: Rect,
        val url: String?
)
