/*
 * A Realm object for one world clock entry, holding its id, open and selected flags, and the
 * zone's name, GMT offset, localized name and abbreviation. The id defaults to -1 and both flags
 * default to false.
 */
package com.dradanor.orunningplus.function.worldClock

import io.realm.RealmObject

open class WorldClockBean : RealmObject{
    //唯一Id
    var id: Int = -1
    //是否开启
    var isOpen: Boolean = false
    // 是否选中
    var isPitchOn: Boolean = false
    //国家名称
    var name: String? = null
    //GMT 标准时间格式  GMT+09:00
    var gmt: String? = null
    //时区翻译  Japanese Standard Time
    var localizedName: String? = null
    //时区简写  JST
    var abbreviation: String? = null
    //是否带详细数据
    var isCompile: Boolean = false

    var migrated: Int = 0
    constructor()

    /**
     * The string leaves out migrated.
     */
    override fun toString(): String {
        return "WorldClockBean(id=$id, isOpen=$isOpen, isPitchOn=$isPitchOn, name=$name, gmt=$gmt, localizedName=$localizedName, abbreviation=$abbreviation, isCompile=$isCompile)"
    }
}
