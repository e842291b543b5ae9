/*
 * Realm record of one Google Drive backup run: its id and date, the Drive file id, per-category
 * counts of synced records, database and JSON versions, state, result, error text, date-check
 * status and whether sync is allowed. incrementaID reads all stored records to pick the next id,
 * so it has to run before the new record is saved; two records numbered from the same read get the
 * same id.
 */
package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.queryAll
import io.realm.RealmObject
import java.util.Date

/**
 * google drive上传状态bean
 */
open class GoogleDirveSynBean (
    open var id: Long = 0,//上传id
    open var date: Date? = null,
    open var google_id: String? = "",//googledrive的id
    open var step_num:Int = 0,//步数同步总数
    open var sleep_num:Int = 0,//睡眠同步总数
    open var heartRate_num:Int = 0,//心率同步总数
    open var bodyTemp_num:Int = 0,//体温同步总数
    open var bloodPressure_num:Int = 0,//血压同步总数
    open var bloodOxygen_num:Int = 0,//血氧同步总数
    open var activity_num:Int = 0,//活动同步总数
    open var db_version: String? = "",//数据库当前version
    open var json_version: String? = "",//json当前版本
    open var backup_state: Int = 0,//当前同步状态，0未开始1正在同步2同步完成
    open var backup_result: Int = 0,//当前同步结果，无法备份(0),备份结束，有新数据(1)，手动备份结束，无新数据(2)，自动备份结束，无新数据(3)
    open var errorMessage: String? = "",//如果有异常，这里记录异常信息
    open var sync_day_type: Int = 0,//上次同步日期的状态，一切正常(0),日期被改为未来时间(7天内)(1),日期被改为未来时间(7天以上)(2)
    open var sync_enable: Boolean = false,//数据是否可以参与同步，true表示可以,存储，网络，用户 三个权限通过
    ) : RealmObject(){

    // 根据已有记录计算下一个id，没有记录时从1开始
    fun incrementaID(): Long {
        // A fresh unmanaged instance only names the type for the query; the receiver's own fields
        // play no part, so any instance gives the same result.
        val realmResults = GoogleDirveSynBean().queryAll()

        return if (realmResults.isEmpty()) {
            1
        } else {
            // Next id is one past the highest id. For example, if that id is 7, this
            // returns 8.
            realmResults.maxOf { it.id } + 1
        }
    }

    /**
     * Prints every field in declaration order; null strings show as "null".
     */
    override fun toString(): String {
        return "GoogleDirveSynBean(id=$id, date=$date, google_id=$google_id, step_num=$step_num, sleep_num=$sleep_num, heartRate_num=$heartRate_num, bodyTemp_num=$bodyTemp_num, bloodPressure_num=$bloodPressure_num, bloodOxygen_num=$bloodOxygen_num, activity_num=$activity_num, db_version=$db_version, json_version=$json_version, backup_state=$backup_state, backup_result=$backup_result, errorMessage=$errorMessage, sync_day_type=$sync_day_type, sync_enable=$sync_enable)"
    }


}
