/*
 * Plain holder for one quote background image: id, image path and selected/default flags, all
 * mutable with defaults for no-argument construction.
 */
package com.dradanor.orunningplus.bean

class TodayQuoteBackgroundBean(var id: Int = 0,
                               var imagePath: String? = null,
                               var isSelect: Boolean = false,
                               var isDefault: Boolean = false) {

    override fun toString(): String {
        return "TodayQuoteBackgroundBean(id=$id, imagePath=$imagePath, isSelect=$isSelect)"
    }
}
