/*
 * Realm stores this object with a nullable digest, a sync interval and a list of strings, kept as
 * a RealmList because Realm persists lists only in that type.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmList
import io.realm.RealmObject

open class BannerBean (
    var digest: String?="",
    var syncInterval: Int = 0,
    var bannerList: RealmList<String> = RealmList()
) : RealmObject() {
	
	override fun toString(): String {
		return "BannerBean(digest=$digest, syncInterval=$syncInterval, bannerList=$bannerList)"
	}

}
