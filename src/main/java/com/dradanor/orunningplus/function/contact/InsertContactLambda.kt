package com.dradanor.orunningplus.function.contact

import android.view.View
import com.dradanor.db.model.ContactModel
import app.callback.DeviceFeatures as DeviceManager
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.utils.AppLog
import com.dradanor.orunningplus.utils.SharedPrefUtils
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref
import com.dradanor.orunningplus.R as RU

/**
 * Handles DB write for inserting a new contact — updates the SOS list, refreshes the view and syncs to Evmero if applicable.
 */
class InsertContactLambda(
    private val activity: ContactActivity,
    private val name: String,
    private val number: Ref.ObjectRef<String>,
    private val photoUri: String?
) : (MutableRealm) -> Unit {
    /**
     * firstName holds the phone number; a non-empty value marks the SOS contact elsewhere.
     */
    override fun invoke(realm: MutableRealm) {
        val item = ContactModel().apply {
            contactName = name
            contactPhone = number.element
            contactPhoto = photoUri ?: ""
            firstName = number.element
        }
        val list = activity.contactList
        // At maxCount or more, only a toast is shown, and the Evmero send and the DB insert below
        // are skipped.
        if (list.size < activity.maxCount) {
            val phone = item.contactPhone
            for (contact in list) {
                phone == contact.contactPhone
            }
            val model = ContactModel()
            model.contactName = item.contactName
            model.contactPhone = item.contactPhone
            model.contactPhoto = item.contactPhoto
            model.firstName = item.contactPhone
            if (SharedPrefUtils.getBoolean("sos_contact", false)) {
                activity.mBind.sosLayout.visibility = View.GONE
                // This predicate can never be true, so result is always null and the list is
                // always rebuilt here.
                val result = list.find {
                    !(it == item) && it.firstName != "" && it == item
                }
                AppLog.d("输出number输出number$result item=$item")
                if (result == null || item.firstName == "") {
                    // Rebuilds the list as the new contact first, then the older contacts with the
                    // SOS marker cleared and duplicates removed. For example, existing phones A,
                    // A, B plus new C give the list C, A, B, with only C marked.
                    val list1 = arrayListOf(model)
                    // Copies of the existing contacts with the SOS marker cleared
                    val list2 = list.map { contact ->
                        val item1 = ContactModel()
                        item1.contactName = contact.contactName
                        item1.contactPhone = contact.contactPhone
                        item1.contactPhoto = contact.contactPhoto
                        item1.firstName = ""
                        item1
                    }
                    list1.addAll(list2)
                    val list3 = list1.filter { it.firstName == "" }
                    // distinctBy keeps the first entry for each phone, so a repeated number shows
                    // up only once; an older entry with the new contact's phone is dropped.
                    val jMap = list3.filter { it.contactPhone != model.contactPhone }.distinctBy { it.contactPhone }.toMutableList()
                    val listMute = mutableListOf(model)
                    listMute.addAll(jMap)
                    list.clear()
                    list.addAll(listMute)
                }
            } else {
                list.add(model)
            }
            if (list.isNotEmpty()) {
                activity.mBind.contactRecycler.removeAllViews()
                // The recycler's views are cleared before the notify so that the rebuilt list is
                // drawn again.
                activity.adapter?.notifyDataSetChanged()
            }
        } else {
            activity.showToast(activity.getString(RU.string.cantact_max_tip).replace("%s", "${activity.maxCount}"))
            return
        }
        if (DeviceManager.isDeviceType("DEVICE_EVMERO")) {
            AppLog.d("输出numberdelete$")
            EvmeroManager.instance.sendContacts(item)
            val contact = ContactModel()
            contact.contactPhoto = item.contactPhoto
            contact.contactPhone = item.contactPhone
            contact.contactName = item.contactName
            contact.lastName = item.lastName
            contact.firstName = item.firstName
            contact.reserve = item.reserve
            realm.copyToRealm(contact)
        }
    }
}
