/*
 * Holds an optional Bitmap and url string, both null by default.
 */
package com.dradanor.orunningplus.view.calendarView

import android.graphics.Bitmap

data class ImagePath(var bitmap:Bitmap?=null,var url:String?=null)
