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
            // An existing row with the same objectId is updated in place; a new row is only
            // created with UpdatePolicy.ALL when no such row exists.
            mutableRealm.query<UserInfoModel>("objectId == $0", user.objectId).first().find()?.let { existing ->
                existing.latitude = latitude
                existing.longitude = longitude
                existing
            } ?: mutableRealm.copyToRealm(UserInfoModel().apply {
                objectId = user.objectId
                this.latitude = this@UserLocationWriter.latitude
                this.longitude = this@UserLocationWriter.longitude
            }, UpdatePolicy.ALL)
        }
        // Runs inside the write transaction; the repository ignores the user passed and hands the
        // stored row to the watch.
        UserDataRepository.getInstance().saveUserInfoAsync(user, false)
    }
}
