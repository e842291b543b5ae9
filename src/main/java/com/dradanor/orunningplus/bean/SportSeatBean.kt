/*
 * Plain data holder that is not a Realm object; id defaults to 9999 and the strings default to
 * empty.
 */
package com.dradanor.orunningplus.bean

data class SportSeatBean(
    var id: Int = 9999,
    var sportName: String = "",
    var category: String = "",
    var dialPreviewPath: String = "",
)
