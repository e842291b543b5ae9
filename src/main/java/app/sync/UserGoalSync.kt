package app.sync

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.manager.UserDataRepository

/**
 * Sends the user's goals (part of the stored profile) to the watch after a goal was changed.
 */
class UserGoalSync private constructor() {

    /**
     * Hands the profile with the new goal to the watch controller; with [forceSync] this happens
     * even when no watch is connected at the moment (UserDataRepository.saveUserInfoAsync).
     */
    fun setDataEventCallGoal(userInfo: UserInfoModel, forceSync: Boolean) {
        UserDataRepository.getInstance().saveUserInfoAsync(userInfo, forceSync)
    }

    companion object {
        private val instance = UserGoalSync()

        @JvmStatic
        fun getInstance(): UserGoalSync = instance
    }
}
