/*
 * A Realm record of one colour theme, whose stored fields are all strings except the gradient
 * list. OplayerDatabase.ColorDao loads every stored DataColorModel and picks one by list position,
 * so with two stored themes index 1 gives the second and index 2 gives null. The alias properties
 * and get functions further down have no backing fields and only read the stored vars, so setting
 * a stored var changes each alias that reads it.
 */
package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * The app's colour theme: the colours ("#rrggbb") of the bars, texts, cards and the background
 * gradient (one or two colours in backGroundColorLists).
 */
open class DataColorModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    @get:JvmName("themeName")
    var themeName: String = ""
    var imageName: String = ""
    var imagePath: String = ""
    @get:JvmName("navBackColor")
    var navBackColor: String = ""
    @get:JvmName("navTextColor")
    var navTextColor: String = ""
    @get:JvmName("navImageColor")
    var navImageColor: String = ""
    var changeImageColor: String = ""
    var lightWhiteBackColor: String = ""
    /**
     * Starts empty for a new instance; the class itself does not check how many colours it holds.
     */
    var backGroundColorLists: RealmList<String> = realmListOf()
    @get:JvmName("grayTextColor")
    var grayTextColor: String = ""
    @get:JvmName("globalTextColor")
    var globalTextColor: String = ""
    @get:JvmName("homeCellBackColor")
    var homeCellBackColor: String = ""
    @get:JvmName("mainColor")
    var mainColor: String = ""
    @get:JvmName("tabbarBackgroundColor")
    var tabbarBackgroundColor: String = ""
    @get:JvmName("tabbarSelectColor")
    var tabbarSelectColor: String = ""
    var tabbarUnselectColor: String = ""

    // The callers read these colours both as properties and through get...() calls.
    fun getThemeName(): String = themeName
    fun getNavBackColor(): String = navBackColor
    fun getNavTextColor(): String = navTextColor
    fun getNavImageColor(): String = navImageColor
    fun getGrayTextColor(): String = grayTextColor
    fun getGlobalTextColor(): String = globalTextColor
    fun getHomeCellBackColor(): String = homeCellBackColor
    fun getMainColor(): String = mainColor
    fun getTabbarBackgroundColor(): String = tabbarBackgroundColor
    fun getTabbarSelectColor(): String = tabbarSelectColor

    // The names of the reminder and problem report screens for the same colours.
    val sportTypeTextColor: String get() = globalTextColor
    /**
     * colorCode, and later themeId, thememode, themeStyle and getThemeType(), return the theme
     * name, not a colour.
     */
    val colorCode: String get() = themeName
    val headBackgroundColor: String get() = navBackColor
    val headTextColor: String get() = navTextColor
    val backTapTextColor: String get() = grayTextColor
    val toolbarIconColor: String get() = navImageColor
    val colorPrimary: String get() = mainColor
    fun getTextColor(): String = globalTextColor
    fun getThemeType(): String = themeName
    fun getTitleColor(): String = navTextColor
    fun getTitleBarColor(): String = navBackColor
    /**
     * getTitleBarColor(), getTitleBackgroundColor(), headBackgroundColor and toolbarBgColor all
     * read navBackColor, so these screens cannot get separate header colours without new stored
     * fields.
     */
    fun getTitleBackgroundColor(): String = navBackColor
    fun getSubTextColor(): String = grayTextColor
    fun getItemBackgroundColor(): String = homeCellBackColor
    fun getIconColor(): String = navImageColor

    // The names of the device list and firmware screens for the same colours (read as properties).
    val toolbarBgColor: String get() = navBackColor
    val toolbarTextColor: String get() = navTextColor
    val toolbarTitleColor: String get() = navTextColor
    val cardBgColor: String get() = homeCellBackColor
    val contentColor: String get() = grayTextColor
    /**
     * The only alias of lightWhiteBackColor.
     */
    val dialogBgColor: String get() = lightWhiteBackColor
    // The names of the reminder editor and the sport screen for the same colours.
    val popWindowTextColor: String get() = globalTextColor
    val secondTextColor: String get() = grayTextColor
    val themeId: String get() = themeName
    val thememode: String get() = themeName
    val secondaryBgColor: String get() = homeCellBackColor
    /**
     * The getter is renamed on the JVM because getTextColor() above already has that signature; it
     * returns the same value by calling that function. iconColor, titleColor, titleBarColor and
     * themeType follow the same pattern.
     */
    val textColor: String @JvmName("textColorValue") get() = getTextColor()
    val iconColor: String @JvmName("iconColorValue") get() = getIconColor()
    val titleColor: String @JvmName("titleColorValue") get() = getTitleColor()
    // The names of the route-planning, Drive backup and running-plan screens for the same colours.
    val fontColor: String get() = globalTextColor
    val backgroundColor: String get() = homeCellBackColor
    val secondaryTextColor: String get() = grayTextColor
    val hintColor: String get() = grayTextColor
    val alternateFontColor: String get() = navTextColor
    val primaryColor: String get() = mainColor
    val backIconColor: String get() = navImageColor
    val themeStyle: String get() = themeName
    val titleBarColor: String @JvmName("titleBarColorValue") get() = getTitleBarColor()
    val themeType: String @JvmName("themeTypeValue") get() = getThemeType()

    /**
     * Lists only the stored fields; none of the aliases appear.
     */
    override fun toString(): String =
        "DataColorModel(_id=$_id, themeName='$themeName', imageName='$imageName', imagePath='$imagePath', navBackColor='$navBackColor', navTextColor='$navTextColor', navImageColor='$navImageColor', changeImageColor='$changeImageColor', lightWhiteBackColor='$lightWhiteBackColor', backGroundColorLists=$backGroundColorLists, grayTextColor='$grayTextColor', globalTextColor='$globalTextColor', homeCellBackColor='$homeCellBackColor', mainColor='$mainColor', tabbarBackgroundColor='$tabbarBackgroundColor', tabbarSelectColor='$tabbarSelectColor', tabbarUnselectColor='$tabbarUnselectColor')"
}
