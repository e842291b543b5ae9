/*
 * Lists the contacts kept for the connected watch, styles the screen from the theme colors, and
 * adds contacts returned by the pickers. initData sets maxContacts. initView builds the
 * ContactAdapter over contactList and installs the listeners and adapter callbacks.
 * onActivityResult parses each picker result and hands every entry, with the activity, to database
 * blocks. addContact enforces the limit and skips duplicate numbers before notifying the adapter,
 * and EventBus events between onStart and onDestroy reload or re-request the list.
 */
package com.dradanor.orunningplus.function.contact

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.dradanor.orunningplus.R
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds as RLayout
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityContactBinding
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.manager.FunDoManager
import com.dradanor.orunningplus.manager.UserManager as RealmAppHolder
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils

import app.db.DatabaseHolder
import event.EventMessage
import app.callback.DeviceFeatures
import logging.Logger2
import app.resources.StringResources as RHolder
import runner.ActionRunnable

import io.realm.kotlin.internal.RealmImpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *通讯录
 */
class ContactActivity : BaseActivity<ActivityContactBinding>() {

    companion object {
        /**
         * Request code whose result is read as a content URI and queried for number, name and
         * photo.
         */
        const val REQUEST_PICK_CONTACT = 0

        @JvmStatic
        fun addContact(
            contactModel: ContactModel,
            mContext: ContactActivity
        ) {
            // Limit check comes first. With maxContacts 10 and 10 entries, %s in the tip becomes
            // 10, the tip is launched on the main dispatcher in the activity's lifecycleScope, and
            // nothing is added.
            if (mContext.contactList.size >= mContext.maxContacts) {
                val tipText = mContext.getString(RHolder.cantact_max_tip)
                    .replace("%s", mContext.maxContacts.toString())
                mContext.lifecycleScope.launch(Dispatchers.Main, block = ShowMaxTipLambda(mContext, tipText, null))
                return
            }
            // Duplicates are found by exact string equality of the phone, so a number already
            // listed is ignored without any message.
            val str = contactModel.contactPhone
            for (i in mContext.contactList) {
                if (str == i.contactPhone) {
                    return
                }
            }
            // Reached only when under the limit with no matching phone. The adapter, if initView
            // has built it, is told of a single insertion instead of a full refresh.
            mContext.contactList.add(contactModel)
            if (mContext.contactList.isNotEmpty()) {
                // The position passed is the index of the item just added (size - 1).
                mContext.adapter?.notifyItemInserted(mContext.contactList.size - 1)
            }
        }
    }

    /**
     * Exposed as a plain public field. It is null until initView creates it, which is why
     * addContact and the event handler use safe calls.
     */
    @JvmField var adapter: ContactAdapter? = null

    /**
     * Passed to the adapter in initView. addContact and the evmero_contact_call event change it
     * and then notify the adapter.
     */
    val contactList = ArrayList<ContactModel>()

    /**
     * Request code for the emergency pick. Its result is parsed like code 0 but goes to a
     * different database block.
     */
    val requestEmergency = 1
    /**
     * Request code whose result carries a ContactModel list under the extra key list.
     */
    val requestMultiple = 2

    /*设备支持的通讯录数量*/
    var maxContacts = 10
    /**
     * Both aliases read maxContacts on each access, so they reflect whatever initData last stored.
     */
    val maxCount: Int get() = maxContacts
    val maxContactCount: Int get() = maxContacts
    /** The contacts on the list (the ones saved and sent to the watch). */
    val selectedContacts: ArrayList<ContactModel> get() = contactList
    /** Request codes: the phone-contact picker of the app and the system number picker. */
    val selectRequestCode: Int get() = requestMultiple
    val pickRequestCode: Int get() = REQUEST_PICK_CONTACT

    /** Adds a picked contact to the list (see [addContact]). */
    fun syncContact(contactModel: ContactModel) = addContact(contactModel, this)

    override fun getLayoutId() = RLayout.activity_contact

    /**
     * The adapter is created before the database block runs and before any listener is installed,
     * so additions always find an adapter to notify.
     */
    override fun initView() {
        mBind.toolbarTitle.text =  getString(RHolder.sync_contact)
        adapter = ContactAdapter(RLayout.item_sync_contacts, contactList)

        (DatabaseHolder.db as RealmImpl).o(QueryContactsBlock(this))

        // Styling runs only when a tab bar background color exists. isBlack is true only for a
        // custom theme whose tab bar select color is the string white, and then the title and
        // toolbar colors are not set here.
        if (themeColor?.getTabbarBackgroundColor() != null) {
            val isBlack = when {
                Logger2.getAppCustomConfig().isCustomThemeColor() && themeColor?.getTabbarSelectColor() == "white" -> true
                else -> false
            }
            if (!isBlack) {
                // An empty or missing color string falls back to the white resource. Any non-empty
                // string must be in a form Color.parseColor accepts.
                mBind.toolbarTitle.setTextColor(
                    themeColor?.getNavTextColor().takeIf {
                        it != "" && !TextUtils.isEmpty(it)
                    }?.let { Color.parseColor(it) } ?: ContextCompat.getColor(this, R.color.white))

                mBind.toolbar.setBackgroundColor(themeColor?.getTitleBackgroundColor().takeIf {
                    it != "" && !TextUtils.isEmpty(it)
                }?.let { Color.parseColor(it) } ?: ContextCompat.getColor(this, R.color.white))

            }
            mBind.ttvSave.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.getNavTextColor()))

            // For two specific package names with a white select color, title and save text are
            // overridden with the primary color after the generic colors above.
            if (packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.crivitwatch") {
                if (themeColor?.getTabbarSelectColor() == "white") {
                    mBind.toolbarTitle.setTextColor(ContextCompat.getColor(OSportApplication.getContext(),
                        ColorIds.colorPrimary))
                    mBind.ttvSave.setTextColor(ContextCompat.getColor(OSportApplication.getContext(),
                        ColorIds.colorPrimary))
                }
            }
            mBind.emergencyContactLayout.setBackgroundColor(ColorUtils.parseColorOrDefault(themeColor?.getNavBackColor()))

            // Exactly two background colors give a left-to-right gradient. Any other count,
            // including none, uses the first entry as a solid color through parseColorOrDefault.
            if (backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                    ColorUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )
                val gradientDrawable: GradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.root.background = gradientDrawable
            } else {
                mBind.root.setBackgroundColor(ColorUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }

        }
        // With themeColor null, both comparisons are true because null differs from both strings.
        // The first branch runs, takeIf yields null, and the icon is tinted white.
        if (themeColor?.getGlobalTextColor() != "" && themeColor?.getTabbarSelectColor() != "white") {
            mBind.ivBack.setColorFilter(
                themeColor?.getGlobalTextColor().takeIf {
                    it != "" && !TextUtils.isEmpty(it)
                }?.let { Color.parseColor(it) } ?: ContextCompat.getColor(this, R.color.white))
        } else if (themeColor?.getGlobalTextColor() != "" && themeColor?.getTabbarSelectColor() == "white" &&
            packageName == "com.dradanor.crivitwatch") {
            mBind.ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.toolbarIconColor))
        }
        mBind.contactRecycler.layoutManager = LinearLayoutManager(this)
        mBind.contactRecycler.adapter = adapter
        // The SOS row shows only when the stored sos_contact flag is true. Otherwise it is removed
        // from the layout with GONE.
        if (SharedPrefUtils.getBoolean("sos_contact", false)) {
            (DatabaseHolder.db as RealmImpl).o(ContactsEmptyNameCheck(this))
        } else {
            mBind.sosLayout.visibility = View.GONE
        }

        adapter?.emergencyHolder = ContactActivityHolder(this)
        adapter?.replaceEmergencyHolder = ContactActivityHolder(this)
        adapter?.onItemAction = OnContactDeletedLambda(this)
        // Each clickable view gets its own listener over this activity, told apart by the codes 0
        // to 3.
        mBind.ivBack.setOnClickListener(ContactClickListener(this, 0))
        mBind.ivAdd.setOnClickListener(ContactClickListener(this, 1))
        mBind.sosLayout.setOnClickListener(ContactClickListener(this, 2))
        mBind.ttvSave.setOnClickListener(ContactClickListener(this, 3))
        // On Evmero devices the list is re-requested from the device, and the i button is hidden
        // but keeps its layout space.
        if (DeviceFeatures.isDevice("DEVICE_EVMERO")) {
            EvmeroManager.getInstance().requestContacts()
            mBind.ttvSave.visibility = View.INVISIBLE
        }
    }

    /**
     * Left empty. Clicks on this screen are handled by the listeners set in initView.
     */
    override fun onClick(v: View) {
    }

    /**
     * Sets the limit that addContact checks. It is fixed at 10 under a FunDoManager, and otherwise
     * comes from the stored device_support_contact_number. When that value was never stored it is
     * 0, so every add shows the tip with 0.
     */
    override fun initData() {
        maxContacts =
            if (RealmAppHolder.getInstance().currentManager is FunDoManager)
                10
            else
                SharedPrefUtils.getInt(
                    "device_support_contact_number",
                    0
                )
    }

    override fun initInfo() {
    }

    /**
     * Only RESULT_OK is handled. A cancelled pick or an unknown request code does nothing beyond
     * the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_PICK_CONTACT -> {
                    // A null intent or null data URI ends handling, and exceptions from the query
                    // or cursor are caught and printed.
                    if (data == null) {
                        return
                    } else {
                        try {
                            if (data.data != null) {
                                val resolver = contentResolver
                                // Projection index 0 is data1, used as the number, 1 is the
                                // display name and 2 is the photo thumbnail URI. Every returned
                                // row is processed.
                                val contactData = resolver.query(
                                    data.data!!,
                                    arrayOf("data1", "display_name", "photo_thumb_uri"),
                                    null,
                                    null,
                                    null
                                )
                                while (contactData!!.moveToNext()) {
                                    val name =
                                        contactData.getString(1).replace(" ".toRegex(), "") //获取联系人姓名
                                    var number =
                                        contactData.getString(0).replace(" ".toRegex(), "") //获取联系人电话号码
                                    // Spaces are stripped from name and number and dashes from the
                                    // number, so 12 34-56 becomes 123456 before it is logged and
                                    // stored.
                                    number = number.replace("-".toRegex(), "")
                                    val analyzeContactPhoto = contactData.getString(2)
                                    Logger2.log("输出number$number")
                                    (DatabaseHolder.db as RealmImpl).o(
                                        AddContactToDbLambda(this, analyzeContactPhoto, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = number }, name)
                                    )
                                }
                                contactData.close()
                                return
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Same parsing as code 0, but each row goes to InsertContactLambda, which receives
                // the name before the number and photo.
                requestEmergency -> {
                    if (data == null) {
                        return
                    } else {
                        try {
                            if (data.data != null) {
                                val contentResolver = contentResolver
                                val contactData = contentResolver.query(
                                    data.data!!,
                                    arrayOf("data1", "display_name", "photo_thumb_uri"),
                                    null,
                                    null,
                                    null
                                )
                                while (contactData!!.moveToNext()) {
                                    val name =
                                        contactData.getString(1).replace(" ".toRegex(), "") //获取联系人姓名
                                    var number =
                                        contactData.getString(0).replace(" ".toRegex(), "") //获取联系人电话号码
                                    number = number.replace("-".toRegex(), "")
                                    val analyzeContactPhoto = contactData.getString(2)
                                    Logger2.log("输出number$number")
                                    (DatabaseHolder.db as RealmImpl).o(
                                        InsertContactLambda(
                                            this,
                                            name,
                                            kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = number },
                                            analyzeContactPhoto
                                        )
                                    )
                                }
                                contactData.close()
                                return
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                requestMultiple -> {
                    if (data == null) {
                        return
                    }
                    val parcelableArrayListExtra =
                        if (Build.VERSION.SDK_INT >= 33) {
                            androidx.core.content.IntentCompat.getParcelableArrayListExtra(data, "list", ContactModel::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            data.getParcelableArrayListExtra<ContactModel>("list")
                        }
                    DeviceFeatures.log("parcelableArrayListExtra=", parcelableArrayListExtra)
                    (DatabaseHolder.db as RealmImpl).o(AddContactsListLambda(parcelableArrayListExtra, this))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registration in onStart. Events that arrive between onStop and onDestroy
        // still reach onGetEvent.
        unregisterEventBus(this)
    }

    /**
     * Delivered on the main thread, so the handler can clear the list and notify the adapter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "evmero_contact_call" -> {
                // The list is emptied, the stored contacts are queried again, and the adapter is
                // told the whole data set changed.
                contactList.clear()
                (DatabaseHolder.db as RealmImpl).o(QueryContactsBlock(this))

                adapter?.notifyDataSetChanged()
                Logger2.log("输出numberdeleteEVMERO_CONTACT_CALL")
            }

            "evmero_contact_call_delete" -> {
            }
            "evmero_contact_call_delete_error" -> {
                // On a delete error, an action with code 4 runs on the UI thread and the contact
                // list is requested from the device again.
                runOnUiThread(ActionRunnable(this, 4))
                EvmeroManager.getInstance().requestContacts()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Logger2.log("输出numberdeleteEVMERO_CONTACT_CALL")
    }

    override fun onStart() {
        super.onStart()
        // Registering here means events are delivered only once the activity has started.
        registerEventBus(this)
    }

}
