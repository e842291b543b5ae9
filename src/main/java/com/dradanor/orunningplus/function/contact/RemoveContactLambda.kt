package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import io.realm.kotlin.MutableRealm

/**
 * Removes the specified contact from the local in-memory list.
 */
class RemoveContactLambda(
    private val item: ContactModel,
    private val activity: ContactActivity
) : (MutableRealm) -> Boolean {
    /**
     * Returns false when the item is not in the list; the Realm transaction itself is left
     * untouched.
     */
    override fun invoke(scope: MutableRealm): Boolean {
        return activity.contactList.remove(item)
    }
}
