/*
 * Runs in a write transaction and stores the picked media path as the user's icon. It edits the
 * existing user when one is stored and inserts a new one otherwise.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.luck.picture.lib.entity.LocalMedia
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/**
 * Stores the selected media path as the user's icon, updating the stored user or creating one.
 */
internal class SaveAvatarPathTransaction(
    private val activity: UserInfoActivity,
    private val local: LocalMedia
) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? = with(realm) {
        val existing = query(UserInfoModel::class).first().find()
        if (existing != null) {
            // findLatest gives the live copy of the activity's idGenerator in this realm; if it
            // returns null, nothing changes.
            findLatest(activity.idGenerator)?.let { it.iconPath = local.path }
        } else {
            val model = UserInfoModel()
            model.objectId = activity.idGenerator.objectId
            model.iconPath = local.path
            // An object already stored with the same primary key is overwritten rather than
            // rejected.
            copyToRealm(model, UpdatePolicy.ALL)
        }
    }
}
