/*
 * Copies user profiles into UserInfoModel rows: j with UserInfoMigratedQuery gives the list, each
 * profile is converted field by field and stored through ModelWriter.write, and c(UserInfo()) runs
 * only when at least one was copied.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.bean.UserInfo
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.j
import logging.Logger2 as Logger
import io.realm.kotlin.MutableRealm
import app.reflect.ModelWriter

class UserInfoMigration(private val migrator: RealmMigrator) : (MutableRealm) -> Unit {

    override fun invoke(writeScope: MutableRealm) {
        Logger.logInfo("开始数据库迁移 -> UserInfo", "RealmDB")
        val userInfoList = j(UserInfo(), UserInfoMigratedQuery(migrator))
        userInfoList.forEach { userInfo ->
            val userInfoModel = UserInfoModel().apply {
                // Nullable text fields (name, iconPath, bloodPressure) become empty strings and a
                // null gender becomes 0, so the model never gets null in these fields.
                name = userInfo.name ?: ""
                iconPath = userInfo.iconPath ?: ""
                gender = userInfo.gender ?: 0
                // Birthday milliseconds become seconds by integer division, e.g. 86,400,000 →
                // 86,400; a null birthday gives 0.
                birthday = (userInfo.birthday?.time ?: 0) / 1000
                // Weight, height, goals, location and strides are copied with no defaults.
                weight = userInfo.weight
                height = userInfo.height
                bloodPressure = userInfo.bloodPressure ?: ""
                stepGoal = userInfo.stepGoal
                distanceGoal = userInfo.distanceGoal
                caloriesGoal = userInfo.caloriesGoal
                sleepGoal = userInfo.sleepGoal
                latitude = userInfo.latitude
                longitude = userInfo.longitude
                walkingStride = userInfo.walkingStride
                runningStride = userInfo.runningStride
            }
            ModelWriter.write(writeScope, userInfoModel)
        }
        if (userInfoList.isNotEmpty()) {
            c(UserInfo())
            Logger.log("表盘请求间隔表迁移完成！")
        } else {
            Logger.log("表盘请求间隔表无需迁移！")
        }
    }
}
