package com.dradanor.orunningplus.function.main.profile.activity

import android.content.Context
import com.dradanor.orunningplus.manager.UserDataRepository

/**
 * Hands the edited profile on to the watch: the stored user goes to the repository's profile save,
 * which sends it to the bound watch (with forceSync even while none is connected).
 */
internal class DataSyncManager private constructor() {

    fun syncUserInfo(context: Context, forceSync: Boolean) {
        val repository = UserDataRepository.getInstance()
        val user = UserDataRepository.userInfo ?: return
        repository.saveUserInfoAsync(user, forceSync)
    }

    companion object {
        private val instance = DataSyncManager()

        fun getInstance(): DataSyncManager = instance
    }
}
