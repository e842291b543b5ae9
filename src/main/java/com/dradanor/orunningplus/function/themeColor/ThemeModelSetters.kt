/*
 * Adds extension functions on the stored theme models that each assign or read one property
 * exactly as passed, with no parsing, defaults or checks. Colours therefore stay strings here, and
 * a malformed value is only found by the screens that parse it later.
 */
package com.dradanor.orunningplus.function.themeColor

import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DataColorRecordModel
import io.realm.kotlin.types.RealmList

/*
 * Setters in the get/set form the theme write blocks call on the stored theme models; each writes
 * the model property of the same name.
 */

fun DataColorModel.setThemeName(value: String) { themeName = value }
fun DataColorModel.setImageName(value: String) { imageName = value }
fun DataColorModel.setImagePath(value: String) { imagePath = value }
/**
 * The only getter in the set; it returns imagePath unchanged.
 */
fun DataColorModel.getImagePath(): String = imagePath
fun DataColorModel.setNavBackColor(value: String) { navBackColor = value }
fun DataColorModel.setNavTextColor(value: String) { navTextColor = value }
/**
 * The planning screen tints its back icon with this value only when it is non-empty and themeName
 * is not "white".
 */
fun DataColorModel.setNavImageColor(value: String) { navImageColor = value }
fun DataColorModel.setChangeImageColor(value: String) { changeImageColor = value }
fun DataColorModel.setLightWhiteBackColor(value: String) { lightWhiteBackColor = value }
/**
 * Replaces the whole list. The planning screen reads two entries as a left-to-right gradient and
 * any other size as a plain colour from the first entry.
 */
fun DataColorModel.setBackGroundColorLists(value: RealmList<String>) { backGroundColorLists = value }
fun DataColorModel.setGrayTextColor(value: String) { grayTextColor = value }
/**
 * The planning screen recolours its texts only when this is non-null.
 */
fun DataColorModel.setGlobalTextColor(value: String) { globalTextColor = value }
fun DataColorModel.setHomeCellBackColor(value: String) { homeCellBackColor = value }
fun DataColorModel.setMainColor(value: String) { mainColor = value }
fun DataColorModel.setTabbarBackgroundColor(value: String) { tabbarBackgroundColor = value }
fun DataColorModel.setTabbarSelectColor(value: String) { tabbarSelectColor = value }
fun DataColorModel.setTabbarUnselectColor(value: String) { tabbarUnselectColor = value }

fun DataColorRecordModel.setDigest(value: String) { digest = value }
/**
 * Takes null, which leaves the record with no theme model attached.
 */
fun DataColorRecordModel.setDataColorModel(value: DataColorModel?) { dataColorModel = value }
