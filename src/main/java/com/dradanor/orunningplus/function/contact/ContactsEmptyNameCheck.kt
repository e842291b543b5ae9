package com.dradanor.orunningplus.function.contact

import android.view.View
import io.realm.kotlin.MutableRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Checks whether any contact has a first name set and updates the SOS layout visibility on the main thread.
 */
class ContactsEmptyNameCheck(private val activity: ContactActivity) : (MutableRealm) -> Any {
    /**
     * Runs inside a Realm write block, so the view update is posted to the main thread; the
     * returned Job is the result.
     */
    override fun invoke(scope: MutableRealm): Any {
        // Only a non-empty firstName counts; an empty list gives false, so the SOS layout becomes
        // visible.
        val shouldShowSOS = activity.contactList.any { it.firstName != "" }
        return GlobalScope.launch(Dispatchers.Main) {
            activity.mBind.sosLayout.visibility =
                if (shouldShowSOS) View.GONE else View.VISIBLE
        }
    }
}
