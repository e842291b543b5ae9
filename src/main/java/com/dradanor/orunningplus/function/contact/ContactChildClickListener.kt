package com.dradanor.orunningplus.function.contact

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import grouping.ContactGroup

/** A tap on a phone contact of the picker selects it, a second tap drops it again. */
class ContactChildClickListener(
    private val groups: List<ContactGroup>,
    private val activity: ContactSelectActivity,
) : GroupedRecyclerViewAdapter.OnChildClickListener {
    override fun onChildClick(adapter: GroupedRecyclerViewAdapter, holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val contact = groups.getOrNull(groupPosition)?.items?.getOrNull(childPosition) ?: return
        if (!activity.selectedContacts.remove(contact)) {
            activity.selectedContacts.add(contact)
        }
        adapter.notifyDataChanged()
    }
}
