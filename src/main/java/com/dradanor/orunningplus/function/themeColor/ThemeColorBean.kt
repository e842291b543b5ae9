/*
 * Holds a theme color response: a digest and a list of theme entries, each with an image path, a
 * name and the color strings used across the screens.
 */
package com.dradanor.orunningplus.function.themeColor

import io.realm.RealmList

open class ThemeColorBean {
    open var data: MutableList<DataColorBean>? = null
    /**
     * Copied onto every stored record during sync; toString leaves it out.
     */
    open var digest: String? = null
    override fun toString(): String {
        return "ThemeColorBean(data=$data)"
    }

    /**
     * Fields default to empty strings and a null list; the sync does not copy migrated into the
     * stored model.
     */
    class DataColorBean(
        var imagePath: String = "",
        var themeName: String = "",
        var imageName: String = "",
        var navBackColor: String = "",
        var navTextColor: String = "",
        var navImageColor: String = "",
        var changeImageColor: String = "",
        var lightWhiteBackColor: String = "",
        var backGroundColorLists: RealmList<String>? = null,
        var grayTextColor: String = "",
        var globalTextColor: String = "",
        var homeCellBackColor: String = "",
        var mainColor: String = "",
        var tabbarBackgroundColor: String = "",
        var tabbarSelectColor: String = "",
        var tabbarUnselectColor: String = "",
        var migrated: Int = 0
    )
}
