package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.utils.AppLog
import io.realm.kotlin.MutableRealm

/**
 * Deletes the given contact from the local DB and logs the remaining list.
 */
class DeleteContactFromDbLambda(
    private val item: ContactModel?,
    private val activity: ContactActivity
) : (MutableRealm) -> Unit {
    /**
     * Matches on name and phone together, so every stored row sharing both values is deleted; a
     * null item matches rows with null fields only.
     */
    override fun invoke(it: MutableRealm) {
        it.delete(it.query(ContactModel::class, "contactName == $0 AND contactPhone == $1", *arrayOf(item?.contactName, item?.contactPhone)))
        AppLog.d("删除指定联系人item后，列表数据：", activity.contactList)
    }
}
