/*
 * Writes the watch's dial summary into Realm as the body of a write transaction and publishes the
 * stored record on the connection manager. If a ZdDialInfoModel already exists, it is updated in
 * place; otherwise a new one is built and copied in, so this path keeps at most one row. Both
 * branches store the same fields and end with dialInfo pointing at the managed object.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.utils.LINE_SEPARATOR
import com.dradanor.orunningplus.utils.info
import io.realm.kotlin.MutableRealm
import dial.CustomDialInfo

internal class CustomDialSaver(
    private val connectionManager: ConnectionManager,
    private val bleAddress: String,
    private val customDialInfo: CustomDialInfo,
    private val list1: List<Long>?,
    private val list2: List<Long>?,
) : (MutableRealm) -> Unit {
    override fun invoke(scope: MutableRealm) {
        // TRUEPREDICATE matches any row, so whichever record comes first is overwritten, and its
        // mac is replaced by the current address.
        scope.query<ZdDialInfoModel>("TRUEPREDICATE").first().find()?.let {
            it.apply {
                mac = bleAddress
                dialCount = customDialInfo.dialCount
                dialCustomizeCount = customDialInfo.customizeCount
                dialPrefabCount = customDialInfo.prefabCount
                dialId = customDialInfo.dialId
                // A null list1 yields an empty RealmList rather than keeping the old values; list2
                // below behaves the same way.
                dialCustomizeList =
                    realmListOf<Long>().apply {
                        list1?.let { sub ->
                            addAll(sub)
                        }
                    }
                dialPrefabList =
                    realmListOf<Long>().apply {
                        list2?.let { sub ->
                            addAll(sub)
                        }
                    }
                connectionManager.dialInfo = this
            }
        } ?: ZdDialInfoModel().apply {
            mac = bleAddress
            dialCount = customDialInfo.dialCount
            dialCustomizeCount = customDialInfo.customizeCount
            dialPrefabCount = customDialInfo.prefabCount
            dialId = customDialInfo.dialId
            dialCustomizeList =
                realmListOf<Long>().apply {
                    list1?.let { sub ->
                        addAll(sub)
                    }
                }
            dialPrefabList =
                realmListOf<Long>().apply {
                    list2?.let { sub ->
                        addAll(sub)
                    }
                }
            // The new object is unmanaged until copyToRealm, so dialInfo is set to the managed
            // copy that call returns.
            connectionManager.dialInfo = scope.copyToRealm(this)
        }
        LINE_SEPARATOR.info {
            "保存表盘信息到本地！！！${connectionManager.dialInfo}"
        }
    }
}
