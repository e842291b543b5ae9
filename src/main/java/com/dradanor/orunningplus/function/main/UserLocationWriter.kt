package com.dradanor.orunningplus.function.main

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.manager.UserDataRepository
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.ext.query

internal class UserLocationWriter(
    private val user: UserInfoModel,
    private val latitude: Double,
    private val longitude: Double
) : (MutableRealm) -> Unit {

    override fun invoke(mutableRealm: MutableRealm) {
        // The managed object is updated in place only if some user row exists and user is managed;
        // otherwise a row keyed by objectId is upserted.
        if (mutableRealm.query<UserInfoModel>().first().find() != null && user.isManaged()) {
            // 更新定位
            mutableRealm.findLatest(user)?.let { updateUserInfo ->
                updateUserInfo.latitude = latitude
                updateUserInfo.longitude = longitude
            }
        } else {
            // UpdatePolicy.ALL overwrites an existing row with the same objectId, so fields not
            // set here are reset to defaults.
            mutableRealm.copyToRealm(UserInfoModel().apply {
                objectId = user.objectId
                this.latitude = this@UserLocationWriter.latitude
                this.longitude = this@UserLocationWriter.longitude
            }, UpdatePolicy.ALL)
        }
        // Runs inside the write transaction and passes the original user, not the updated managed
        // copy.
        UserDataRepository.getInstance().saveUserInfoAsync(user, false)
    }
}
