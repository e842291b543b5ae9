/*
 * Pairs a digest string with an optional theme colour bean.
 */
package com.dradanor.orunningplus.bean

import com.dradanor.orunningplus.function.themeColor.ThemeColorBean

data class ThemeRequestRecord(
    var digest: String = "",
    var colorBean: ThemeColorBean? = null
)
