package com.dradanor.orunningplus.function.contact

import io.realm.kotlin.MutableRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Refreshes SOS visibility based on whether any contact has a first name set.
 */
class RefreshSosVisibilityLambda(private val activity: ContactActivity) : (MutableRealm) -> Any {
    /**
     * Called from writeBlocking, off the main thread, so the view change must go through
     * Dispatchers.Main.
     */
    override fun invoke(scope: MutableRealm): Any {
        val contactList = activity.contactList
        // An empty list yields false, which shows the SOS layout.
        val shouldShowSOS = contactList.any { it.firstName != "" }
        return GlobalScope.launch(Dispatchers.Main, block = SosVisibilityCoroutine(activity, shouldShowSOS))
    }
}
