/*
 * Persists four URL strings as one Realm record, with the id filled from the krealmextensions
 * auto-increment key.
 */
package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.AutoIncrementPK
import io.realm.RealmObject

/**
 * It is open and every parameter has a default so that Realm can subclass it and create it with no
 * arguments.
 */
open class SportPushUrlBean(
    @AutoIncrementPK
    var id: Int = 0,
    var baseUrl: String = "",
    var iconUrl: String = "",
    var osdUrl: String = "",
    var binUrl: String = "",
) : RealmObject() {

    override fun toString(): String {
        return "SportPushInfoBean(id=$id, baseUrl=$baseUrl, iconUrl=$iconUrl, osdUrl=$osdUrl, binUrl=$binUrl)"
    }
}
