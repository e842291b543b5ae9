/*
 * Realm-persisted row with a type code, two nullable URLs and an on/off switch.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

open class SportPushBean(
    var sportUiType:Int = 0,
    var iconUrl:String? = "",
    var binUrl:String? = "",
    var openSwitch:Boolean = false
) : RealmObject(
) {

    /**
     * Prints all four fields, and a null URL shows as null.
     */
    override fun toString(): String {
        return "SportPushBean(sportUiType=$sportUiType, iconUrl=$iconUrl, binUrl=$binUrl, openSwitch=$openSwitch)"
    }
}
