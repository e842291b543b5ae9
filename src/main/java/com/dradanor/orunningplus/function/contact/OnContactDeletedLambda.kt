package com.dradanor.orunningplus.function.contact

import android.view.View
import com.dradanor.db.model.ContactModel
import app.callback.DeviceFeatures as DeviceManager
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.db.DatabaseHolder

/**
 * Handles removal of a contact from the list.
 */
class OnContactDeletedLambda(private val activity: ContactActivity) : (ContactModel?) -> Unit {
    /**
     * The in-memory list is edited first, so the SOS check and the adapter refresh both see the
     * list without this contact.
     */
    override fun invoke(it: ContactModel?) {
        activity.contactList.remove(it)
        if (SharedPrefUtils.getBoolean("sos_contact", false)) {
            DatabaseHolder.db.writeBlocking(RefreshSosVisibilityLambda(activity))
        } else {
            activity.mBind.sosLayout.visibility = View.GONE
        }
        activity.adapter?.notifyDataSetChanged()
        // Only Evmero devices delete from the device and the local DB; other device types change
        // just the in-memory list.
        if (DeviceManager.isDeviceType("DEVICE_EVMERO")) {
            EvmeroManager.instance.sendDeleteContacts(it)
            DatabaseHolder.db.writeBlocking(DeleteContactFromDbLambda(it, activity))
        }
    }
}
