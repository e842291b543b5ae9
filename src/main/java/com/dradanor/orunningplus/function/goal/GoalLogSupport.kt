package com.dradanor.orunningplus.function.goal

import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import org.mongodb.kbson.ObjectId

/** The profile's key, under the name the goal save blocks copy it by. */
internal var UserInfoModel.objectId: ObjectId
    get() = _id
    set(value) {
        _id = value
    }

/** Marks the goal-change log entry with the user's name; gives the time of the change in ms. */
internal fun setTime(log: LogModel, userName: String?): Long = GoalUiHelper.stampLogTime(log, userName)

/** The log-entry helpers under the name the sleep-goal log block calls them by. */
internal object GoalLogHelper {
    fun createLogModel(realm: MutableRealm, label: String): LogModel = GoalUiHelper.createLogModel(realm, label)

    /** Marks the entry and gives the time of the change in milliseconds. */
    fun stampLogTime(log: LogModel, birthday: Long?): Long = GoalUiHelper.stampLogTime(log, null)
}
