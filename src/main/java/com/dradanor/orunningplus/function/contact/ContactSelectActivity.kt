/*
 * Lets the user pick contacts from the phone's own address book. initData reads a display name and
 * number from each phone row of the contacts provider into contactList. When there are two or more
 * entries it sorts them with RecordComparator(9), then hands them to bindContactList, which groups
 * them by first letter and installs a new NoFooterAdapter that shares selectedContacts. initView
 * applies the theme colours and wires the letter SlideBar, the back and save buttons and the
 * search field to listener classes that receive this activity. Any exception during the read shows
 * a toast and is logged; entries added before the failure stay in contactList but are never bound.
 */
package com.dradanor.orunningplus.function.contact

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.e_2
import com.dradanor.orunningplus.R
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityContactNewBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import grouping.ContactGroup
import logging.Logger2
import app.util2.ToastHelper
import io.reactivex.internal.util.o_2
import app.resources.StringResources
import app.sorting.RecordComparator
import java.util.Locale

class ContactSelectActivity : BaseActivity<ActivityContactNewBinding>() {

    /**
     * Filled only by initData, and each phone row becomes its own entry, so a person with two
     * numbers appears twice.
     */
    @JvmField val contactList: ArrayList<ContactModel> = ArrayList()
    /**
     * Handed to every NoFooterAdapter that bindContactList creates, so each adapter is given this
     * same list.
     */
    @JvmField val selectedContacts: ArrayList<ContactModel> = ArrayList()
    lateinit var adapter: NoFooterAdapter
    val layoutManager: LinearLayoutManager = LinearLayoutManager(this)

    override fun getLayoutId(): Int {
        return LayoutIds.activity_contact_new
    }

    override fun initData() {
        try {
            // A null cursor returns at once with no toast and no adapter bound, leaving the list
            // empty.
            val mCursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,  // 联系人姓名
                    ContactsContract.CommonDataKinds.Phone.NUMBER // 号码
                ), null, null, null
            ) ?: return
            while (mCursor.moveToNext()) {
                // Both columns are in the projection, so getColumnIndex finds them in every row.
                val name = mCursor.getString(
                    mCursor
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                )

                // 获取手机联系人电话号码
                var phoneNumber = mCursor.getString(
                    mCursor
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                )
                Logger2.log("获取系统联系人信息 -》  $name $phoneNumber")
                var item = ContactModel()
                item.contactPhone = phoneNumber
                item.contactName = name
                contactList.add(item)
            }
            if(contactList.size > 1){
                contactList.sortWith(
                    RecordComparator(9)
                )
            }
            Logger2.log("排序后 -》 $contactList")
            bindContactList(contactList)
        } catch (e: Exception) {
            ToastHelper.showToast(this, ApplicationHolder.context.resources.getString(StringResources.srl_header_failed))
            o_2.m("获取系统联系人错误：", e)
        }
    }

    override fun initInfo() {
        
    }

    override fun initView() {
        if (themeColor?.globalTextColor != null) {
            val useGlobal = AppCustomConfig.getInstance().isCustomThemeColor()
            // The toolbar is recoloured unless the theme is named white and the custom theme
            // colour flag is on.
            if (themeColor?.themeName != "white" || !useGlobal) {
                // If navTextColor is empty, white is used. The globalTextColor line below then
                // overwrites this text colour in every case.
                mBind.toolbarTitle.setTextColor(if (themeColor?.navTextColor == "" || TextUtils.isEmpty(themeColor?.navTextColor)) Color.WHITE else Color.parseColor(themeColor?.navTextColor))
                mBind.toolbar.setBackgroundColor(
                    if (themeColor?.navBackColor == ""
                        || TextUtils.isEmpty(themeColor?.navBackColor)
                    ) Color.WHITE else Color.parseColor(
                        themeColor?.navBackColor
                    )
                )
            }
            // The slide bar letters and the save button take the global text colour as well.
            mBind.slideBar.defaultColor = AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
            mBind.ttvSave.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.toolbarTitle.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            // Exactly two colours give a left-to-right gradient. Any other count uses only the
            // first entry, and a null or empty list passes null to parseColorOrDefault.
            if (backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    AppUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(0)
                    ), AppUtils.parseColorOrDefault(
                        backGroundColorLists?.get(1)
                    )
                )
                //创建 GradientDrawable 对象
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.root.background = gradientDrawable
            } else {
                mBind.root.setBackgroundColor(
                    AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0))
                )
            }
        }
        // A null navImageColor also passes this test, and the check inside then tints the back
        // icon white.
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                mBind.ivBack.setColorFilter(
                    if (themeColor?.navImageColor == ""
                        || TextUtils.isEmpty(themeColor?.navImageColor)
                    ) Color.WHITE else Color.parseColor(
                        themeColor?.navImageColor
                    )
                )
            } else {
                // On the white theme the back icon is tinted only for this one package; other
                // packages leave it untinted here.
                if (packageName == "com.dradanor.crivitwatch") {
                    mBind.ivBack.setColorFilter(
                        ContextCompat.getColor(
                            ApplicationHolder.context,
                            ColorIds.toolbarIconColor
                        )
                    )
                }
            }
        }
        mBind.toolbarTitle.text =
            ApplicationHolder.context.resources.getString(StringResources.select_contacts)

        /** 触摸事件 */
        mBind.slideBar.setOnTouchLetterChangeListener(LetterIndexListener(this))

        // SlideBar scales this by screen density, so 14 becomes 42.5 pixels at density 3.
        mBind.slideBar.textSize = 14

        // Back and save get the same listener class and differ only in the second argument, 0 here
        // and 1 for save.
        mBind.ivBack.setOnClickListener(ContactSelectClickListener(this, DEFAULT_INDEX))

        mBind.ttvSave.setOnClickListener(ContactSelectClickListener(this, 1))

        /* SearchView:展开 */
        mBind.svContact.onActionViewExpanded()
        /* SearchView:清除焦点 */
        mBind.svContact.clearFocus()
        /* SearchView: 设置查询 */
        mBind.svContact.setOnQueryTextListener(ContactSearchQueryListener(this, DEFAULT_INDEX))
    }


    /**
     * Groups contacts under their uppercased e_2.latinInitial key. Groups are listed A to Z, with "#" last to
     * match SlideBar's order.
     */
    fun bindContactList(contactList: ArrayList<ContactModel>) {
        mBind.contactsRv.layoutManager = layoutManager
        val contactGroups = ArrayList<ContactGroup>()
        val map = HashMap<String, ArrayList<ContactModel>>()
        for (item in contactList) {
            // Takes the first character, uppercased in the default locale. "alice" gives "A", "张三"
            // gives "张" and falls under "#", and an empty name gives "" and is skipped. Under a
            // Turkish locale "i" becomes "İ", which is outside A to Z.
            val pinyin: String = item.contactName.take(1).uppercase(Locale.getDefault())
            if (java.lang.String.valueOf(pinyin).isEmpty()) {
                continue
            }
            val firstLetter = pinyin[0]
            val key = if (firstLetter in 'A'..'Z') pinyin else "#"
            if (map.containsKey(key)) {
                map[key]!!.add(item)
            } else {
                val oneLetterList = java.util.ArrayList<ContactModel>()
                oneLetterList.add(item)
                map[key] = oneLetterList
            }
        }
        // Walking A to Z fixes the group order, since the HashMap has none; within a group,
        // contacts keep their order from contactList.
        var key = 'A'
        while (key <= 'Z') {
            val keyStr = key.toString()
            if (map.containsKey(keyStr)) {
                val contactGroup = ContactGroup(keyStr, map[keyStr]!!)
                contactGroups.add(contactGroup)
            }
            key++
        }
        if (map.containsKey("#")) {
            contactGroups.add(ContactGroup("#", map["#"]!!))
        }

        Logger2.log("结果 -》${contactGroups}")

        // Each call builds a fresh adapter and child-click listener over the new groups, replacing
        // the previous ones.
        adapter = NoFooterAdapter(this, contactGroups, selectedContacts)
        adapter.setOnChildClickListener(ContactChildClickListener(contactGroups, this))
        mBind.contactsRv.adapter =
            adapter
    }

    companion object {
        /**
         * Index passed to the back button and search query listeners.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onClick(v: View) {
    }


}
