package com.dradanor.orunningplus.function.themeColor

/**
 * One grid cell: the theme preview image and whether it is the selected theme; a null flag is
 * treated as unselected.
 */
open class DataPathCheckedBean(var imagePath: String? = null,var isSelete:Boolean? = null) {
    override fun toString(): String {
        return "DataPathCheckedBean(imagePath=$imagePath, isSelete=$isSelete)"
    }
}

/** The selected flag under the name the theme grid toggles it by; null reads as unselected. */
var DataPathCheckedBean.selete: Boolean
    get() = isSelete == true
    set(value) { isSelete = value }
