/*
 * Binds one contact row of ContactAdapter and runs as a block that receives a MutableRealm. When
 * the item is present, it does five things: enables sliding, keeps the checkbox in sync with
 * adapter.checkedPositions, fills name and phone texts in both layouts, applies theme colours, and
 * starts one avatar load. Whether or not the item is present, it then wires the slide-status,
 * touch and delete-sync listeners and picks between the add-SOS card and the sync layout.
 * Everything is read from the item, the holder and the adapter passed to the constructor.
 */
package com.dradanor.orunningplus.function.contact

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.appNotification.ContactActionListener
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.parseColorOrDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2 as Logger

/**
 * Holds the row's contact, holder and adapter so that invoke can bind them. The Realm passed in is
 * not read.
 */
class ContactItemBinder(
    private val item: ContactModel?,
    private val helper: BaseViewHolder,
    private val adapter: ContactAdapter
) : Function1<io.realm.kotlin.MutableRealm, Unit> {
    
    override fun invoke(mutableRealm: io.realm.kotlin.MutableRealm) {
        // A null item skips all per-contact binding, but the listener wiring and visibility switch
        // below still run.
        if (item != null) {
            val leftDeleteView = helper.itemView as LeftDeleteView
            leftDeleteView.setSlide(true)
            val name = item.contactName
            val phone = item.contactPhone
    
            // Checkbox wiring runs only when the lookup for ViewIds.ckb is non-null, so layouts
            // without that view skip it.
            if (null != helper.b<View>(ViewIds.ckb)) {
                val checkbox = helper.b<View>(ViewIds.ckb) as CheckBox
                checkbox.setOnClickListener(ContactActionListener(adapter, item, 2, checkbox))
                // The change listener receives only the view, so the position is carried in its
                // tag to key checkedPositions.
                checkbox.tag = helper.adapterPosition
                checkbox
                    .setOnCheckedChangeListener(
                        android.widget.CompoundButton.OnCheckedChangeListener { v, isChecked -> adapter.checkedPositions.put(v.tag as Int, isChecked) }
                    )
                // The tag is set before this assignment, so the listener fired here records under
                // the current position. Positions never recorded read as false.
                checkbox.isChecked = adapter.checkedPositions[helper.adapterPosition, false]
            }
    
            helper.g(ViewIds.tv_contact_name, name)
            helper.g(ViewIds.tv_contact_phone, phone)
            helper.g(ViewIds.tv_contact_name_sos_item, name)
            helper.g(ViewIds.tv_contact_phone_sos_item, phone)
            //设置主题色
            if (null != adapter.themeColor?.globalTextColor) {
                helper.h(
                    ViewIds.tv_contact_name,
                    adapter.themeColor?.globalTextColor.parseColorOrDefault()
                )
                helper.h(
                    ViewIds.tv_contact_phone,
                    adapter.themeColor?.globalTextColor.parseColorOrDefault()
                )
                helper.h(
                    ViewIds.tv_contact_name_sos_item,
                    adapter.themeColor?.globalTextColor.parseColorOrDefault()
                )
                helper.h(
                    ViewIds.tv_contact_phone_sos_item,
                    adapter.themeColor?.globalTextColor.parseColorOrDefault()
                )
                helper.c(
                    ViewIds.rl_sos_contact_item,
                    adapter.themeColor?.homeCellBackColor.parseColorOrDefault()
                )
            }
            val avatarView = helper.b<View>(ViewIds.iv_avatar_item) as ImageView
            val avatarView2 = helper.b<View>(ViewIds.iv_avatar) as ImageView
            // A non-empty firstName with a non-empty name loads into iv_avatar_item. Otherwise a
            // non-empty phone goes to loadRemoteAvatar and a non-empty name to loadNameAvatar,
            // both into iv_avatar. Every branch checks that the string it passes is non-empty.
            if (item.firstName != "") {
                if (name.isNotEmpty()) {
                    // Each load is launched on the main dispatcher, where ImageView and Glide into
                    // calls must run.
                    CoroutineScope(Dispatchers.Main).launch {
                        loadAvatar(phone, avatarView)
                    }
                } else if (name.isNotEmpty()) {
                    CoroutineScope(Dispatchers.Main).launch {
                        loadLetterAvatar(name, avatarView)
                    }
                }
            } else if (phone.isNotEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    loadRemoteAvatar(phone, avatarView2)
                }
            } else if (name.isNotEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    loadNameAvatar(name, avatarView2)
                }
            }
    
    
            if (null != helper.b<View>(ViewIds.iv_rubbish)) {
                val ivRubbish = helper.b<View>(ViewIds.iv_rubbish) as ImageView
                Logger.log("iv_rubbishivrubbish￥${item.firstName}")
                ivRubbish.setImageResource(DrawableIds2.addsos2)
                // The icon is hidden unless the sos_contact preference is true. When the
                // preference is missing, it defaults to false and stays hidden.
                if (!SharedPrefUtils.getBoolean("sos_contact", false)) {
                    ivRubbish.visibility = View.GONE
                }
                // Both icons share EmergencyContactClickListener and differ only in the third
                // argument: 0 here and 1 for the SOS-item icon.
                ivRubbish.setOnClickListener(EmergencyContactClickListener(adapter, item, 0))
            }
    
            if (null != helper.b<View>(ViewIds.iv_rubbish_sos_item)) {
                val ivRubbishSos = helper.b<View>(ViewIds.iv_rubbish_sos_item) as ImageView
                ivRubbishSos.setOnClickListener(EmergencyContactClickListener(adapter, item, 1))
            }
        }
        val leftDeleteView = helper.itemView as LeftDeleteView
        // The listener is replaced on every bind, so it always refers to this holder rather than a
        // recycled row's.
        leftDeleteView.setMStatusChangeLister(SlideStatusListener(adapter, helper))
        val addSosView = helper.b<View>(ViewIds.cv_add_sos_item) as CardView
        val syncView = helper.b<View>(ViewIds.rl_sync_contacts) as RelativeLayout
        // For a null item, item?.firstName is null and null != "" holds, so the add-SOS card
        // shows. Only an item whose firstName is exactly "" shows the sync layout.
        if (item?.firstName != "") {
            addSosView.visibility = View.VISIBLE
            syncView.visibility = View.GONE
        } else {
            addSosView.visibility = View.GONE
            syncView.visibility = View.VISIBLE
        }
        // The two touch listeners differ only in mode: 0 for the add-SOS card and 1 for the sync
        // layout.
        helper.b<CardView>(ViewIds.cv_add_sos_item)?.apply {
            this.setOnTouchListener(LeftDeleteTouchListener(adapter, 0))
        }
    
        helper.b<RelativeLayout>(ViewIds.rl_sync_contacts)?.apply {
            this.setOnTouchListener(LeftDeleteTouchListener(adapter, 1))
        }
        val deleteSyncView = helper.b<RelativeLayout>(ViewIds.cv_delete_sync_contacts)
        // Mode 3 is passed together with the possibly null item.
        deleteSyncView.setOnClickListener(
            ContactActionListener(
                helper,
                adapter,
                3,
                item
            )
        )
    }
    
}
