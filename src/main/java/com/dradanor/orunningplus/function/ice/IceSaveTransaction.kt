/*
 * Builds an IceModel from IceAddActivity's name and phone fields inside a Realm write and returns
 * the managed copy. A new contact gets the next id. An existing contact's old row is deleted and
 * written again under the same id.
 */
package com.dradanor.orunningplus.function.ice

import com.dradanor.db.model.IceModel
import app.db.DatabaseHolder
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class IceSaveTransaction(val activity: IceAddActivity) :
    (MutableRealm) -> IceModel {
    override fun invoke(realm: MutableRealm): IceModel {
        val iceBean = IceModel()

        // 9999 marks a new contact, which gets the next free id
        if (activity.iceId == 9999) {
            // With ids 1 and 4 stored, max gives 4 and the new id is 5; an empty table gives null,
            // so the first id is 1.
            val nextId = DatabaseHolder.db.query<IceModel>().max("id", Int::class)
                .find()?.toLong() ?: 0L
            iceBean.id = nextId + 1
        } else {

            // Deleting first leaves only one record with this id after copyToRealm.
            realm.delete(
                realm.query<IceModel>("id == $0", activity.iceId.toLong())
            )
            iceBean.id = activity.iceId.toLong()
        }

        iceBean.name = activity.mBind.name.text.toString()
        iceBean.phone = activity.mBind.phone.text.toString()
        return realm.copyToRealm(iceBean)
    }

}
