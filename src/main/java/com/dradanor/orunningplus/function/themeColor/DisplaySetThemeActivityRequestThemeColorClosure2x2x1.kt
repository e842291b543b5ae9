/*
 * Inside a Realm write transaction, replaces every stored theme color with the themes from a fresh
 * response, then fills the activity's lists for the theme grid. Each theme becomes a
 * DataColorModel linked from a DataColorRecordModel that carries the response digest. The theme
 * names then go into data3, and one DataPathCheckedBean per name goes into data.
 */
package com.dradanor.orunningplus.function.themeColor

import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DataColorRecordModel
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.MutableRealm

class DisplaySetThemeActivityRequestThemeColorClosure2x2x1(private val dataBean: List<ThemeColorBean.DataColorBean>, private val activity: DisplaySetThemeActivity, private val colorBean: ThemeColorBean) :
    (MutableRealm) -> Unit {
    override fun invoke(scope: MutableRealm) = with(
        scope
    ) {
        // Both tables are cleared before inserting, so after the write only this response's themes
        // and records remain; an empty dataBean leaves them empty.
        val allThemeColors = query<DataColorModel>().find()
        val allThemeColorsRecord = query<DataColorRecordModel>().find()
        delete(allThemeColors)
        delete(allThemeColorsRecord)
        //记录本次主题颜色同步的时间
        SharedPrefUtils.putValue(DateUtils.currentTime(), "theme_digest_syncInterval")
        dataBean.forEach { dataColorBean ->
            val keyConstants = DataColorModel().apply {
                setThemeName(dataColorBean.themeName)
                setImageName(dataColorBean.imageName)
                setImagePath(dataColorBean.imagePath)
                setNavBackColor(dataColorBean.navBackColor)
                setNavTextColor(dataColorBean.navTextColor)
                // A null value here is stored as an empty string.
                setNavImageColor(dataColorBean.navImageColor ?: "")
                setChangeImageColor(dataColorBean.changeImageColor)
                setLightWhiteBackColor(dataColorBean.lightWhiteBackColor)
                // The source list is copied into a new list; a null source list gives an empty
                // list.
                setBackGroundColorLists(realmListOf<String>().apply {
                    dataColorBean.backGroundColorLists?.let { this.addAll(it) }
                })
                setGrayTextColor(dataColorBean.grayTextColor)
                setGlobalTextColor(dataColorBean.globalTextColor)
                setHomeCellBackColor(dataColorBean.homeCellBackColor)
                setMainColor(dataColorBean.mainColor)
                setTabbarBackgroundColor(dataColorBean.tabbarBackgroundColor)
                setTabbarSelectColor(dataColorBean.tabbarSelectColor)
                setTabbarUnselectColor(dataColorBean.tabbarUnselectColor)
            }
            // Every record gets the same response digest, or an empty string when it is null, and
            // links to the model just built.
            val recordUpdate = DataColorRecordModel().apply {
                setDigest(colorBean.digest ?: "")
                setDataColorModel(keyConstants)
            }
            // Copying the record also saves the color model it links to.
            copyToRealm(recordUpdate)
        }
        // Names are appended in dataBean order, so the entries built below line up with dataBean
        // by index.
        for (i in dataBean.indices) {
            activity.data3.add(dataBean[i].themeName)
        }
        val data3NoSpace = activity.data3.toList()
        for (i in data3NoSpace.indices) {
            // Only the entry whose index equals lastSeleted is marked selected. For example, with
            // lastSeleted 1 and three themes the flags are false, true, false; a lastSeleted
            // outside the range marks none.
            if(i == activity.lastSeleted) {
                activity.data.add(
                    DataPathCheckedBean(
                        dataBean?.get(i)?.imagePath,
                        true
                    )
                )
            }else {
                activity.data.add(
                    DataPathCheckedBean(
                        dataBean?.get(i)?.imagePath,
                        false
                    )
                )
            }
        }
    }
}
