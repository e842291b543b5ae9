package com.dradanor.orunningplus.manager

import com.google.android.gms.internal.measurement.z4_2
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.utils.LINE_SEPARATOR
import com.dradanor.orunningplus.utils.info
import io.realm.kotlin.MutableRealm as RealmWriteScope
import dial.CustomDialInfo
import io.realm.p0_2

internal class CustomDialSaver(
    private val connectionManager: ConnectionManager,
    private val bleAddress: String,
    private val customDialInfo: CustomDialInfo,
    private val list1: p0_2?,
    private val list2: p0_2?,
) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        // Reuses the first stored dial record whatever its mac, so only one dial record is kept.
        scope.query<ZdDialInfoModel>().first().find()?.let {
            it.apply {
                mac = bleAddress
                dialCount = customDialInfo.dialCount
                dialCustomizeCount = customDialInfo.customizeCount
                dialPrefabCount = customDialInfo.prefabCount
                dialId = customDialInfo.dialId
                dialCustomizeList =
                    z4_2.p<Long>().apply {
                        // A null list leaves an empty list, clearing any earlier entries.
                        list1?.let { sub ->
                            addAll(sub)
                        }
                    }
                dialPrefabList =
                    z4_2.p<Long>().apply {
                        list2?.let { sub ->
                            addAll(sub)
                        }
                    }
                // The in-memory dial info always points at the record just written.
                connectionManager.dialInfo = this
            }
        } ?: ZdDialInfoModel().apply {
            mac = bleAddress
            dialCount = customDialInfo.dialCount
            dialCustomizeCount = customDialInfo.customizeCount
            dialPrefabCount = customDialInfo.prefabCount
            dialId = customDialInfo.dialId
            dialCustomizeList =
                z4_2.p<Long>().apply {
                    list1?.let { sub ->
                        addAll(sub)
                    }
                }
            dialPrefabList =
                z4_2.p<Long>().apply {
                    list2?.let { sub ->
                        addAll(sub)
                    }
                }
            connectionManager.dialInfo = this
        }
        // Logs the result after either branch.
        LINE_SEPARATOR.info {
            "保存表盘信息到本地！！！${connectionManager.dialInfo}"
        }
    }
}
