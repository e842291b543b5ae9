package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import io.realm.kotlin.MutableRealm

/**
 * Passes each contact of the received list to the activity.
 */
class AddContactsListLambda(
    private val parcelableArrayListExtra: ArrayList<ContactModel>?,
    private val activity: ContactActivity
): (MutableRealm) -> Unit? {
    /**
     * A null extra skips the loop and returns null; every contact is passed to syncContact in
     * order.
     */
    override fun invoke(it: MutableRealm): Unit? {
        return parcelableArrayListExtra?.forEach { bean ->
            activity.syncContact(bean)
        }
    }
}
