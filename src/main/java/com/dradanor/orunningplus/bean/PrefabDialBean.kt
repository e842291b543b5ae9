/*
 * Holds one prefab dial as a Realm-persisted record made up of nullable string fields.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * Every parameter defaults to null, which gives Realm the no-argument constructor it needs, and
 * the class stays open so Realm can extend it.
 */
open class PrefabDialBean(
    var id: String? = null,
    var adapterID: String? = null,
    var dialName: String? = null,
    var dialSize: String? = null,
    var dialPreviewPath: String? = null,
    var filePath: String? = null,
    var appDescribe: String? = null,
) : RealmObject() {
    override fun toString(): String {
        return "PrefabDialBean(id=$id, adapterID=$adapterID, dialName=$dialName, dialSize=$dialSize, dialPreviewPath=$dialPreviewPath, filePath=$filePath, appDescribe=$appDescribe)"
    }
}
