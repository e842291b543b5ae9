/*
 * Describes one dial element by its DialElementType; the child count, width, height, icon and icon
 * text default to zero or empty.
 */
package com.dradanor.orunningplus.bean

import dial.DialElementType

data class DialElementInfo(
    val type: DialElementType,
    /** 是子元素的子元素总数 */
    val childCount: Int = 0,
    var width: Float = 0f,
    var height: Float = 0f,

    var icon: Int = 0,
    val iconText: String = "",
) {
    fun getCenterPointF() {
    }
}
