/*
 * Shows a screen of per-app notification switches for a paired device and keeps three copies of
 * each switch in step: the NotificationModel rows in the Realm database, an in-memory `models`
 * cache, and a bitmask stored in SharedPreferences under "NOTIFICATION_SWITCH_LONG" that is sent
 * through ConnectionManager. `initView` creates `settingsAdapter`, and `initData` then fills it
 * from one of four item builders, chosen by the device type and the "notify_list" and "is_reset"
 * flags. Each row carries a toggle listener that calls back into `updateSwitch`, which writes the
 * database, sets the package's bit in the mask and refreshes the all-switch label. An EventBus
 * message of type "UPDATE_TYPE_REMIND" reapplies the stored mask through `syncSwitchStates` and
 * rebuilds the list.
 */
package com.dradanor.orunningplus.function.notification

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.R
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.databinding.ActivityNotifiManagerBinding
import app.constants.AppConstants
import com.dradanor.orunningplus.manager.ConnectionManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import logging.Logger2 as Logger
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.db.DatabaseHolder
import event.EventMessage
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.ThreadMode
import app.sorting.RecordComparator
import app.resources.StringResources
import org.greenrobot.eventbus.Subscribe
import runner.ActionRunnable

/**
 * The generic argument binds the view binding, so every view here is reached through `mBind`
 * rather than `findViewById`.
 */
class NotifiManagerActivity : BaseActivity<ActivityNotifiManagerBinding>() {

    companion object {
        @JvmField
        val DEFAULT_POSITION = 0

        @JvmField
        val mode = DEFAULT_POSITION
    }

    /**
     * Held only for the `switchThread` accessor; no method in this class starts, joins or reads
     * the thread itself.
     */
    private var thread: Thread? = null

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this call happens
     * before `deviceType`, `supportSwitch` and `lastSwitchLong` below read their values.
     */
    init {
        AppUtils.initContext(OSportApplication.getContext())
    }

    /**
     * Read once when the activity is constructed. `initData` and `onGetEvent` compare it with
     * "DEVICE_OPLAYER" to decide whether the list is filtered by the device's capability mask.
     */
    private val deviceType = AppConstants.getInstance().currentAccount


    /**
     * Read once at construction, so a change to "notification_switch_support" while the screen is
     * open is not seen until the activity is created again. When false, both watch builders return
     * empty lists and no mask bits are written or sent.
     */
    val supportSwitch = SharedPrefUtils.getBoolean("notification_switch_support", false)
    /**
     * The cached switch mask, one bit per app. It starts at 0L when nothing is stored yet, is
     * reread in `syncSwitchStates`, and is written back to preferences whenever `updateSwitch`
     * changes a bit.
     */
    private var lastSwitchLong = SharedPrefUtils.getLong("NOTIFICATION_SWITCH_LONG", 0L)


    /**
     * Stays empty until `initInfo` loads it, so any lookup before then finds no model and
     * `getSwitchState` reports true. `updateSwitch` replaces the whole list when a package is
     * missing and swaps single entries after a write.
     */
    private var models: MutableList<NotificationModel> = arrayListOf()

    /** Names the toggles and NotifiSwitchClickListener use for the state above. */
    var switchThread: Thread?
        get() = thread
        set(value) { thread = value }

    /**
     * The setter changes only the in-memory mask. Nothing is stored or sent until a later
     * `updateSwitch` call writes "NOTIFICATION_SWITCH_LONG", and `syncSwitchStates` overwrites the
     * value from preferences.
     */
    var notificationSwitch: Long
        get() = lastSwitchLong
        set(value) { lastSwitchLong = value }

    /**
     * Asks RealmUpdateManager each time it is read; the result is not cached.
     */
    val deviceConnected: Boolean
        get() = RealmUpdateManager.getInstance().isConnected()

    /** The cached models (f0_2's all-switch worker reads and replaces them). */
    val notificationList: MutableList<NotificationModel>
        get() = models

    /**
     * Both entry points run the same `updateSwitch` path, so either one also updates the mask and
     * the all-switch label.
     */
    fun setNotificationEnabled(packageName: String, isOpen: Boolean) = updateSwitch(packageName, isOpen)

    fun setPackageNotify(packageName: String, isOpen: Boolean) = updateSwitch(packageName, isOpen)


    /**
     * The layout id matches the ActivityNotifiManagerBinding type parameter.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.activity_notifi_manager
    }

    /**
     * Assigned in `initView`. `initData`, `onGetEvent` and `updateSwitch` read it, and any access
     * before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var settingsAdapter : SettingsAdapter

    /**
     * Picks one of four lists. With deviceType "DEVICE_OPLAYER" and "notify_list" true, the rows
     * come from the device mask: `buildWatchSettingsAll` if "is_reset" is true, otherwise
     * `buildWatchSettings`. For other cases it uses `createSettingItemsOff` when "is_reset" is
     * true and otherwise `buildSettingItems`. For example, "notify_list" false with "is_reset"
     * false gives the fixed 26-row list.
     */
    override fun initData() {
        if (deviceType == "DEVICE_OPLAYER" && SharedPrefUtils.getBoolean("notify_list",false)) {

           if (SharedPrefUtils.getBoolean("is_reset",false)){

                val list = buildWatchSettingsAll()


               settingsAdapter.setNewData(list)
           }else{
               val list = buildWatchSettings()
               settingsAdapter.setNewData(list)
           }

        }else{

            if (SharedPrefUtils.getBoolean("is_reset",false)){
                val list = createSettingItemsOff()
                settingsAdapter.setNewData(list)
            }else{
                val list = buildSettingItems()
                settingsAdapter.setNewData(list)
            }

        }



        // The label is computed from the `isEnable` flag of the rows now in the adapter. An empty
        // list leaves `isAllOpen` true, so the label then comes from `notification_all_off`.
        var isAllOpen = true
        val data = settingsAdapter.data
        for (settingItem in data) {
            if (!settingItem.isEnable) {
                isAllOpen = false
                break
            }
        }
        if (isAllOpen) {
            mBind.allSwitchView.text = getString(StringResources.notification_all_off)
        } else {
            mBind.allSwitchView.text = getString(StringResources.notification_all_on)
        }


    }

    /**
     * Loads every stored NotificationModel into the cache. The row builders read switch states
     * from this cache through `getSwitchState`, so rows built before this runs show every switch
     * as on.
     */
    override fun initInfo() {
       models = DatabaseHolder.db.query<NotificationModel>().find().toMutableList()
    }

    /**
     * Builds the fixed 26-row list used when the device mask does not filter the rows. Each state
     * comes from the cached model for its package and defaults to true when no model is stored.
     */
    fun buildSettingItems():ArrayList<SettingItem>{
        val list = arrayListOf<SettingItem>()
        // The dialer package name comes from AppUtils rather than a literal. Bit 0 in
        // `updateSwitch` is matched against the same call.
        list.add(SettingItem(DrawableIds.notifi_ble_calls, ResourceUtils.getString(StringResources.notification_call), true, getSwitchState(AppUtils.getDiailPackgeName()), DialerPackageToggle(this)))//来电
        list.add(SettingItem(DrawableIds.notifi_ble_discord, ResourceUtils.getString(StringResources.notification_discord), true, getSwitchState("com.discord"), DiscordToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_facebook, ResourceUtils.getString(StringResources.notification_facebook), true, getSwitchState("com.facebook.katana"), FacebookNotifToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_gmail, ResourceUtils.getString(StringResources.otification_gmai), true, getSwitchState("com.google.android.gm"), GmailNotifToggle(this)))//Gmail
        list.add(SettingItem(DrawableIds.notifi_ble_instagram, ResourceUtils.getString(StringResources.notification_instagram), true, getSwitchState("com.instagram.android"), InstagramNotifToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_kakaotalk, ResourceUtils.getString(StringResources.notification_kakao_talk), true, getSwitchState("com.kakao.talk"), KakaoNotifToggle3(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_linkedin, ResourceUtils.getString(StringResources.notification_linked), true, getSwitchState("com.linkedin.android"), LinkedinToggleListener(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_line, ResourceUtils.getString(StringResources.notification_line), true, getSwitchState("jp.naver.line.android"), LineToggleListener(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_messenger, ResourceUtils.getString(StringResources.notification_messenger), true, getSwitchState("com.facebook.orca"), MessengerToggleListener(this)))
        // "Uxpp.UC" is used as the package key here, in `buildWatchSettings`, and in
        // `updateSwitch` (bit 25). A row and its stored model match only when the strings are
        // equal.
        list.add(SettingItem(DrawableIds.notifi_ble_nateon, ResourceUtils.getString(StringResources.notification_nateon), true, getSwitchState("Uxpp.UC"), UxppToggleListener(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_outlook, ResourceUtils.getString(StringResources.notification_outlook), true, getSwitchState("com.microsoft.office.outlook"), OutlookToggleListener(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_pinterest, ResourceUtils.getString(StringResources.notification_pinterest), true, getSwitchState("com.pinterest"), NotifiPinterestToggleSecond(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_qq, ResourceUtils.getString(StringResources.notification_qq), true, getSwitchState("com.tencent.mobileqq"), NotifiQqToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_reddit, ResourceUtils.getString(StringResources.notification_reddit), true, getSwitchState("com.reddit.frontpage"), NotifiRedditToggleSecond(this)))
        // The SMS package is resolved through AppUtils in the same way. `updateSwitch` matches bit
        // 1 against the same call.
        list.add(SettingItem(DrawableIds.notifi_ble_sms, ResourceUtils.getString(StringResources.notification_sms), true, getSwitchState(AppUtils.getSmsAppPackageName()), NotifiSmsToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_skype, ResourceUtils.getString(StringResources.notification_skype), true, getSwitchState("com.skype.raider"), NotifiSkypeToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_snapchat, ResourceUtils.getString(StringResources.notification_snapchat), true, getSwitchState("com.snapchat.android"), NotifiSnapchatToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_telegram, ResourceUtils.getString(StringResources.notification_telegram), true, getSwitchState("org.telegram.messenger.web"), NotifiTelegramToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_tiktok, ResourceUtils.getString(StringResources.notification_tiktok), true, getSwitchState("com.zhiliaoapp.musically"), NotifiTikTokToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_tumblr, ResourceUtils.getString(StringResources.notification_tumblr), true, getSwitchState("com.tumblr"), TumblrToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_twitter, ResourceUtils.getString(StringResources.notification_x), true, getSwitchState("com.twitter.android"), TwitterToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_viber, ResourceUtils.getString(StringResources.notification_viber), true, getSwitchState("com.viber.voip"), ViberToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_wechat, ResourceUtils.getString(StringResources.notification_wechat), true, getSwitchState("com.tencent.mm"), WeChatToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_whatsapp, ResourceUtils.getString(StringResources.notification_whatsapp), true, getSwitchState("com.whatsapp"), WhatsAppThirdToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_youtube, ResourceUtils.getString(StringResources.notification_youtube), true, getSwitchState("com.google.android.youtube"), YouTubeToggle(this)))
        // "APP_PACKAGE_OTHEER" is a catch-all key spelled exactly as the stored models use it.
        // `getSwitchState`, `syncSwitchStates` and `updateSwitch` all compare against this exact
        // spelling, so changing it in one place breaks the lookup.
        list.add(SettingItem(DrawableIds.notifi_ble_other, ResourceUtils.getString(StringResources.notification_other), true, getSwitchState("APP_PACKAGE_OTHEER"), OtherPackageToggle(this)))
        return list
    }

    /**
     * The list used after a reset on non-"DEVICE_OPLAYER" paths: 16 rows whose states are
     * hard-coded instead of read from the database. Every row is on except the last one.
     */
    fun createSettingItemsOff():List<SettingItem>{
        val list = arrayListOf<SettingItem>()
        list.add(SettingItem(DrawableIds.notifi_ble_calls, ResourceUtils.getString(StringResources.notification_call), true, true, NotifiDialerToggle(this)))//来电
        list.add(SettingItem(DrawableIds.notifi_ble_facebook, ResourceUtils.getString(StringResources.notification_facebook), true, true, NotifiFacebookToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_instagram, ResourceUtils.getString(StringResources.notification_instagram), true, true, NotifiInstagramToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_line, ResourceUtils.getString(StringResources.notification_line), true, true, NotifiLineToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_linkedin, ResourceUtils.getString(StringResources.notification_linked), true, true, LinkedInToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_messenger, ResourceUtils.getString(StringResources.notification_messenger), true, true, MessengerToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_outlook, ResourceUtils.getString(StringResources.notification_outlook), true, true, OutlookToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_qq, ResourceUtils.getString(StringResources.notification_qq), true, true, QqToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_sms, ResourceUtils.getString(StringResources.notification_sms), true, true, SmsToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_skype, ResourceUtils.getString(StringResources.notification_skype), true, true, SkypeToggleListener(this) ))
        list.add(SettingItem(DrawableIds.notifi_ble_telegram, ResourceUtils.getString(StringResources.notification_telegram), true, true, TelegramWebThirdToggleListener(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_x, ResourceUtils.getString(StringResources.notification_x), true, true, NotifiTwitterToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_viber, ResourceUtils.getString(StringResources.notification_viber), true, true, NotifiViberToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_wechat, ResourceUtils.getString(StringResources.notification_wechat), true, true, NotifiWeChatToggle(this)))
        list.add(SettingItem(DrawableIds.notifi_ble_whatsapp, ResourceUtils.getString(StringResources.notification_whatsapp), true, true, NotifiWhatsAppToggle(this)))
        // This row alone is built with a false state, so in this list the catch-all row starts
        // switched off.
        list.add(SettingItem(DrawableIds.notifi_ble_other, ResourceUtils.getString(StringResources.notification_other), true, false, NotifiOtherAppToggle(this)))
        return list
    }

    /**
     * Builds rows only for the apps the device reports, reading switch states from the cache. The
     * capability mask is stored under "watch_notification_support_return". For each bit index 0–25
     * that `AppUtils.isBitSet` reports, one row is added. Bit 10 is tested last, and the result is
     * sorted afterwards.
     */
    private fun buildWatchSettings():ArrayList<SettingItem>{
        val notifiSettings = SharedPrefUtils.getLong("watch_notification_support_return", 0L)
        val result = ArrayList<SettingItem>()
        Logger.d("输出输出notification==++${notifiSettings}")
        // When the feature flag is false, no bit is tested and the method returns an empty, sorted
        // list.
        if (supportSwitch) {
            if (AppUtils.isBitSet(0, notifiSettings)) {
                val call = SettingItem(
                    DrawableIds.notifi_ble_calls,
                    OSportApplication.getContext().resources.getString(StringResources.notification_call),
                    true,
                    getSwitchState(AppUtils.getDiailPackgeName()),
                    NotifiDialerToggleAlt(this)
                )
                result.add(call)
            }
            if (AppUtils.isBitSet(1, notifiSettings)) {
                val sms = SettingItem(
                    DrawableIds.notifi_ble_sms,
                    OSportApplication.getContext().resources.getString(StringResources.notification_sms),
                    true,
                    getSwitchState(AppUtils.getSmsAppPackageName()),
                    NotifiSmsToggleAlt(this)
                )
                result.add(sms)
            }
            if (AppUtils.isBitSet(2, notifiSettings)) {
                val qq = SettingItem(
                    DrawableIds.notifi_ble_qq,
                    OSportApplication.getContext().resources.getString(StringResources.notification_qq),
                    true,
                    getSwitchState("com.tencent.mobileqq"),
                    NotifiQqToggleAlt(this)
                )
                result.add(qq)
            }
            if (AppUtils.isBitSet(3, notifiSettings)) {
                val wechat = SettingItem(
                    DrawableIds.notifi_ble_wechat,
                    OSportApplication.getContext().resources.getString(StringResources.notification_wechat),
                    true,
                    getSwitchState("com.tencent.mm"),
                    NotifiWeChatToggleAlt(this)
                )
                result.add(wechat)
            }
            // Bit 4 adds the "com.facebook.katana" row. The local names in this chain (`whatsapp`,
            // `line`) are reused and do not name the row they build; the drawable and package
            // arguments decide the row.
            if (AppUtils.isBitSet(4, notifiSettings)) {
                val whatsapp = SettingItem(
                    DrawableIds.notifi_ble_facebook,
                    OSportApplication.getContext().resources.getString(StringResources.notification_facebook),
                    true,
                    getSwitchState("com.facebook.katana"),
                    FacebookAppToggle(this)
                )
                result.add(whatsapp)
            }
            if (AppUtils.isBitSet(5, notifiSettings)) {
                val line = SettingItem(
                    DrawableIds.notifi_ble_messenger,
                    OSportApplication.getContext().resources.getString(StringResources.notification_messenger),
                    true,
                    getSwitchState("com.facebook.orca"),
                    MessengerAltToggle(this)
                )
                result.add(line)
            }
            if (AppUtils.isBitSet(6, notifiSettings)) {
                val line = SettingItem(
                    DrawableIds.notifi_ble_x,
                    OSportApplication.getContext().resources.getString(StringResources.notification_x),
                    true,
                    getSwitchState("com.twitter.android"),
                    TwitterAltToggle(this)
                )
                result.add(line)
            }
            if (AppUtils.isBitSet(7, notifiSettings)) {
                val line = SettingItem(
                    DrawableIds.notifi_ble_whatsapp,
                    OSportApplication.getContext().resources.getString(StringResources.notification_whatsapp),
                    true,
                    getSwitchState("com.whatsapp"),
                    WhatsAppToggle(this)
                )
                result.add(line)
            }
            if (AppUtils.isBitSet(8, notifiSettings)) {
                val line = SettingItem(
                    DrawableIds.notifi_ble_instagram,
                    OSportApplication.getContext().resources.getString(StringResources.notification_instagram),
                    true,
                    getSwitchState("com.instagram.android"),
                    InstagramToggle(this)
                )
                result.add(line)
            }
            if (AppUtils.isBitSet(9, notifiSettings)) {
                val line = SettingItem(
                    DrawableIds.notifi_ble_linkedin,
                    OSportApplication.getContext().resources.getString(StringResources.notification_linked),
                    true,
                    getSwitchState("com.linkedin.android"),
                    LinkedInAltToggle(this)
                )
                result.add(line)
            }

            // Bit 10 is skipped at this point in the chain and handled at the end of the method.
            if (AppUtils.isBitSet(11, notifiSettings)) {
                val line = SettingItem(
                    DrawableIds.notifi_ble_line,
                    OSportApplication.getContext().resources.getString(StringResources.notification_line),
                    true,
                    getSwitchState("jp.naver.line.android"),
                    LineToggle(this)
                )
                result.add(line)
            }
            if (AppUtils.isBitSet(12, notifiSettings)) {
                val line = SettingItem(
                    DrawableIds.notifi_ble_viber,
                    OSportApplication.getContext().resources.getString(StringResources.notification_viber),
                    true,
                    getSwitchState("com.viber.voip"),
                    ViberAltToggle(this)
                )
                result.add(line)
            }
            if (AppUtils.isBitSet(13, notifiSettings)) {
                val skype = SettingItem(
                    DrawableIds.notifi_ble_skype,
                    OSportApplication.getContext().resources.getString(StringResources.notification_skype),
                    true,
                    getSwitchState("com.skype.raider"),
                    SkypeToggle(this)
                )
                result.add(skype)
            }

            if (AppUtils.isBitSet(14, notifiSettings)) {
                val outlook = SettingItem(
                    DrawableIds.notifi_ble_outlook,
                    OSportApplication.getContext().resources.getString(StringResources.notification_outlook),
                    true,
                    getSwitchState("com.microsoft.office.outlook"),
                    OutlookNotifToggle1(this)
                )
                result.add(outlook)
            }

            if (AppUtils.isBitSet(15, notifiSettings)) {
                val snapchat = SettingItem(
                    DrawableIds.notifi_ble_snapchat,
                    OSportApplication.getContext().resources.getString(StringResources.notification_snapchat),
                    true,
                    getSwitchState("com.snapchat.android"),
                    SnapchatNotifToggle1(this)
                )
                result.add(snapchat)
            }

            if (AppUtils.isBitSet(16, notifiSettings)) {
                val kakoatalk = SettingItem(
                    DrawableIds.notifi_ble_kakaotalk,
                    OSportApplication.getContext().resources.getString(StringResources.notification_kakao_talk),
                    true,
                    getSwitchState("com.kakao.talk"),
                    KakaoNotifToggle1(this)
                )
                result.add(kakoatalk)
            }

            if (AppUtils.isBitSet(17, notifiSettings)) {
                val telegram = SettingItem(
                    DrawableIds.notifi_ble_telegram,
                    OSportApplication.getContext().resources.getString(StringResources.notification_telegram),
                    true,
                    getSwitchState("org.telegram.messenger.web"),
                    TelegramWebToggleListener(this)
                )
                result.add(telegram)
            }

            if (AppUtils.isBitSet(18, notifiSettings)) {
                val discord = SettingItem(
                    DrawableIds.notifi_ble_discord,
                    OSportApplication.getContext().resources.getString(StringResources.notification_discord),
                    true,
                    getSwitchState("com.discord"),
                    DiscordToggleListener(this)
                )
                result.add(discord)
            }

            if (AppUtils.isBitSet(19, notifiSettings)) {
                val tiktok = SettingItem(
                    DrawableIds.notifi_ble_tiktok,
                    OSportApplication.getContext().resources.getString(StringResources.notification_tiktok),
                    true,
                    getSwitchState("com.zhiliaoapp.musically"),
                    TikTokToggleListener(this)
                )
                result.add(tiktok)
            }

            if (AppUtils.isBitSet(20, notifiSettings)) {
                val youtube = SettingItem(
                    DrawableIds.notifi_ble_youtube,
                    OSportApplication.getContext().resources.getString(StringResources.notification_youtube),
                    true,
                    getSwitchState("com.google.android.youtube"),
                    YoutubeToggleListener(this)
                )
                result.add(youtube)
            }

            if (AppUtils.isBitSet(21, notifiSettings)) {
                val pinterest = SettingItem(
                    DrawableIds.notifi_ble_pinterest,
                    OSportApplication.getContext().resources.getString(StringResources.notification_pinterest),
                    true,
                    getSwitchState("com.pinterest"),
                    NotifiPinterestToggle(this)
                )
                result.add(pinterest)
            }


            if (AppUtils.isBitSet(22, notifiSettings)) {
                val reddit = SettingItem(
                    DrawableIds.notifi_ble_reddit,
                    OSportApplication.getContext().resources.getString(StringResources.notification_reddit),
                    true,
                    getSwitchState("com.reddit.frontpage"),
                    NotifiRedditToggle(this)
                )
                result.add(reddit)
            }


            if (AppUtils.isBitSet(23, notifiSettings)) {
                val tumblr = SettingItem(
                    DrawableIds.notifi_ble_tumblr,
                    OSportApplication.getContext().resources.getString(StringResources.notification_tumblr),
                    true,
                    getSwitchState("com.tumblr"),
                    NotifiTumblrToggle(this)
                )
                result.add(tumblr)
            }

            if (AppUtils.isBitSet(24, notifiSettings)) {
                val gmail = SettingItem(
                    DrawableIds.notifi_ble_gmail,
                    OSportApplication.getContext().resources.getString(StringResources.otification_gmai),
                    true,
                    getSwitchState("com.google.android.gm"),
                    NotifiGmailToggle(this)
                )
                result.add(gmail)
            }

            if (AppUtils.isBitSet(25, notifiSettings)) {
                val naiton = SettingItem(
                    DrawableIds.notifi_ble_nateon,
                    OSportApplication.getContext().resources.getString(StringResources.notification_nateon),
                    true,
                    getSwitchState("Uxpp.UC"),
                    NotifiUxppToggle(this)
                )
                result.add(naiton)
            }


            // Bit 10 is the catch-all row. It is appended after bits 11–25, but the sort below
            // decides the final position anyway.
            if (AppUtils.isBitSet(10, notifiSettings)) {
                val other = SettingItem(
                    DrawableIds.notifi_ble_other,
                    OSportApplication.getContext().resources.getString(StringResources.notification_other),
                    true,
                    getSwitchState("APP_PACKAGE_OTHEER"),
                    NotifiOtherAppToggleAlt(this)
                )
                result.add(other)
            }
        }




        // The rows are reordered by RecordComparator, so the order they are shown in is set by the
        // comparator and not by the bit order above.
        result.sortWith(RecordComparator(15))
        return result
    }

    /**
     * Tests the same capability bits as `buildWatchSettings` and uses the same package keys. The
     * differences are that every row is forced on instead of read from the cache, the listeners
     * are different instances, and the sort uses RecordComparator(16).
     */
    private fun buildWatchSettingsAll():ArrayList<SettingItem>{
        val result = ArrayList<SettingItem>()
        val notifiSettings = SharedPrefUtils.getLong("watch_notification_support_return", 0L)
        // Logs only whether bit 18 is present; the value does not affect which rows are built.
        Logger.d("通知开关改变== ${AppUtils.isBitSet(18, notifiSettings)}  " )
        if (supportSwitch) {
            if (AppUtils.isBitSet(0, notifiSettings)) {
                val call = SettingItem(
                    DrawableIds.notifi_ble_calls,
                    OSportApplication.getContext().resources.getString(StringResources.notification_call),
                    true,
                    true,
                    NotifiDialerToggle2(this)
                )
                result.add(call)
            }
            if (AppUtils.isBitSet(1, notifiSettings)) {
                val sms = SettingItem(
                    DrawableIds.notifi_ble_sms,
                    OSportApplication.getContext().resources.getString(StringResources.notification_sms),
                    true,
                    true,
                    NotifiSmsToggleSecond(this)
                )
                result.add(sms)
            }
            if (AppUtils.isBitSet(2, notifiSettings)) {
                val qq = SettingItem(
                    DrawableIds.notifi_ble_qq,
                    OSportApplication.getContext().resources.getString(StringResources.notification_qq),
                    true,
                    true,
                    NotifiQqToggleSecond(this)
                )
                result.add(qq)
            }
            if (AppUtils.isBitSet(3, notifiSettings)) {
                val wechat = SettingItem(
                    DrawableIds.notifi_ble_wechat,
                    OSportApplication.getContext().resources.getString(StringResources.notification_wechat),
                    true,
                    true,
                    NotifiWeChatToggleSecond(this)
                )
                result.add(wechat)
            }
            if (AppUtils.isBitSet(4, notifiSettings)) {
                val whatsapp = SettingItem(
                    DrawableIds.notifi_ble_facebook,
                    OSportApplication.getContext().resources.getString(StringResources.notification_facebook),
                    true,
                    true,
                    FacebookAppAltToggle(this)
                )
                result.add(whatsapp)
            }
            if (AppUtils.isBitSet(5, notifiSettings)) {
                val line = SettingItem(
                    DrawableIds.notifi_ble_messenger,
                    OSportApplication.getContext().resources.getString(StringResources.notification_messenger),
                    true,
                    true,
                    MessengerAlt2Toggle(this)
                )
                result.add(line)
            }
            if (AppUtils.isBitSet(6, notifiSettings)) {
                val line = SettingItem(
                    DrawableIds.notifi_ble_x,
                    OSportApplication.getContext().resources.getString(StringResources.notification_x),
                    true,
                    true,
                    TwitterAlt2Toggle(this)
                )
                result.add(line)
            }
            if (AppUtils.isBitSet(7, notifiSettings)) {
                val line = SettingItem(
                    DrawableIds.notifi_ble_whatsapp,
                    OSportApplication.getContext().resources.getString(StringResources.notification_whatsapp),
                    true,
                    true,
                    WhatsAppAltToggle(this)
                )
                result.add(line)
            }
            if (AppUtils.isBitSet(8, notifiSettings)) {
                val line = SettingItem(
                    DrawableIds.notifi_ble_instagram,
                    OSportApplication.getContext().resources.getString(StringResources.notification_instagram),
                    true,
                    true,
                    InstagramAltToggle(this)
                )
                result.add(line)
            }
            if (AppUtils.isBitSet(9, notifiSettings)) {
                val line = SettingItem(
                    DrawableIds.notifi_ble_linkedin,
                    OSportApplication.getContext().resources.getString(StringResources.notification_linked),
                    true,
                    true,
                    LinkedInAlt2Toggle(this)
                )
                result.add(line)
            }
            if (AppUtils.isBitSet(11, notifiSettings)) {
                val line = SettingItem(
                    DrawableIds.notifi_ble_line,
                    OSportApplication.getContext().resources.getString(StringResources.notification_line),
                    true,
                    true,
                    LineAltToggle(this)
                )
                result.add(line)
            }
            if (AppUtils.isBitSet(12, notifiSettings)) {
                val line = SettingItem(
                    DrawableIds.notifi_ble_viber,
                    OSportApplication.getContext().resources.getString(StringResources.notification_viber),
                    true,
                    true,
                    ViberAlt2Toggle(this)
                )
                result.add(line)
            }
            if (AppUtils.isBitSet(13, notifiSettings)) {
                val skype = SettingItem(
                    DrawableIds.notifi_ble_skype,
                    OSportApplication.getContext().resources.getString(StringResources.notification_skype),
                    true,
                    true,
                    SkypeAltToggle(this)
                )
                result.add(skype)
            }

            if (AppUtils.isBitSet(14, notifiSettings)) {
                val outlook = SettingItem(
                    DrawableIds.notifi_ble_outlook,
                    OSportApplication.getContext().resources.getString(StringResources.notification_outlook),
                    true,
                    true,
                    OutlookNotifToggle2(this)
                )
                result.add(outlook)
            }

            if (AppUtils.isBitSet(15, notifiSettings)) {
                val snapchat = SettingItem(
                    DrawableIds.notifi_ble_snapchat,
                    OSportApplication.getContext().resources.getString(StringResources.notification_snapchat),
                    true,
                    true,
                    SnapchatNotifToggle2(this)
                )
                result.add(snapchat)
            }

            if (AppUtils.isBitSet(16, notifiSettings)) {
                val kakoatalk = SettingItem(
                    DrawableIds.notifi_ble_kakaotalk,
                    OSportApplication.getContext().resources.getString(StringResources.notification_kakao_talk),
                    true,
                    true,
                    KakaoNotifToggle2(this)
                )
                result.add(kakoatalk)
            }

            if (AppUtils.isBitSet(17, notifiSettings)) {
                val telegram = SettingItem(
                    DrawableIds.notifi_ble_telegram,
                    OSportApplication.getContext().resources.getString(StringResources.notification_telegram),
                    true,
                    true,
                    TelegramWebAltToggleListener(this)
                )
                result.add(telegram)
            }

            if (AppUtils.isBitSet(18, notifiSettings)) {
                val discord = SettingItem(
                    DrawableIds.notifi_ble_discord,
                    OSportApplication.getContext().resources.getString(StringResources.notification_discord),
                    true,
                    true,
                    DiscordAltToggleListener(this)
                )
                result.add(discord)
            }

            if (AppUtils.isBitSet(19, notifiSettings)) {
                val tiktok = SettingItem(
                    DrawableIds.notifi_ble_tiktok,
                    OSportApplication.getContext().resources.getString(StringResources.notification_tiktok),
                    true,
                    true,
                    TikTokAltToggleListener(this)
                )
                result.add(tiktok)
            }

            if (AppUtils.isBitSet(20, notifiSettings)) {
                val youtube = SettingItem(
                    DrawableIds.notifi_ble_youtube,
                    OSportApplication.getContext().resources.getString(StringResources.notification_youtube),
                    true,
                    true,
                    YoutubeAltToggleListener(this)
                )
                result.add(youtube)
            }


            if (AppUtils.isBitSet(21, notifiSettings)) {
                val pinterest = SettingItem(
                    DrawableIds.notifi_ble_pinterest,
                    OSportApplication.getContext().resources.getString(StringResources.notification_pinterest),
                    true,
                    true,
                    NotifiPinterestToggleAlt(this)
                )
                result.add(pinterest)
            }


            if (AppUtils.isBitSet(22, notifiSettings)) {
                val reddit = SettingItem(
                    DrawableIds.notifi_ble_reddit,
                    OSportApplication.getContext().resources.getString(StringResources.notification_reddit),
                    true,
                    true,
                    NotifiRedditToggleAlt(this)
                )
                result.add(reddit)
            }

            if (AppUtils.isBitSet(23, notifiSettings)) {
                val tumblr = SettingItem(
                    DrawableIds.notifi_ble_tumblr,
                    OSportApplication.getContext().resources.getString(StringResources.notification_tumblr),
                    true,
                    true,
                    NotifiTumblrToggleAlt(this)
                )
                result.add(tumblr)
            }


            if (AppUtils.isBitSet(24, notifiSettings)) {
                val gmail = SettingItem(
                    DrawableIds.notifi_ble_gmail,
                    OSportApplication.getContext().resources.getString(StringResources.otification_gmai),
                    true,
                    true,
                    NotifiGmailToggleAlt(this)
                )
                result.add(gmail)
            }

            if (AppUtils.isBitSet(25, notifiSettings)) {
                val naiton = SettingItem(
                    DrawableIds.notifi_ble_nateon,
                    OSportApplication.getContext().resources.getString(StringResources.notification_nateon),
                    true,
                    true,
                    NotifiUxppToggleAlt(this)
                )
                result.add(naiton)
            }



            // As in `buildWatchSettings`, the catch-all bit 10 is tested last and placed by the
            // sort that follows.
            if (AppUtils.isBitSet(10, notifiSettings)) {
                val other = SettingItem(
                    DrawableIds.notifi_ble_other,
                    OSportApplication.getContext().resources.getString(StringResources.notification_other),
                    true,
                    true,
                    NotifiOtherAppToggleSecond(this)
                )
                result.add(other)
            }
        }

        // The comparator argument differs from the one in `buildWatchSettings`, so the two lists
        // can be ordered differently.
        result.sortWith(RecordComparator(16))
        return result
    }


    /**
     * Wires the toolbar, creates the empty adapter, applies theme colors and builds the hint text
     * with its link. The adapter must exist before `initData` or `onGetEvent` fill it.
     */
    override fun initView() {

        // The three click targets share NotifiClickListener and differ only by the integer passed:
        // 0 here, 1 for the all-switch and 2 for the solution button.
        mBind.backIcon.setOnClickListener(NotifiClickListener(this, 0))
        // This tint is a default. The theme block at the end can replace it with navImageColor.
        mBind.backIcon.setColorFilter(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorIds.toolbarIconColor
            )
        )

        mBind.titleView.text =getString(StringResources.settings_notifi)
        // When `isNotificationEnabled()` returns false, the dialog is shown before the list is set
        // up, and setup continues afterwards.
        if (!isNotificationEnabled()) {
            showNotificationDialog()
        }

        // The adapter starts with no rows. Its data is replaced later through `setNewData` by
        // `initData` or `onGetEvent`.
        val list = ArrayList<SettingItem>()
        settingsAdapter = SettingsAdapter(LayoutIds.item_settings_notifiction,list)
        settingsAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        // Row clicks are deliberately empty; switch changes come only from each row's own toggle
        // listener.
        settingsAdapter.setOnItemClickListener { _, _, _ -> }
        // RecyclerView allows stable ids to be turned on only before the adapter has observers,
        // which is why this call comes before the adapter is attached on the next line.
        settingsAdapter.setHasStableIds(true)
        mBind.recyclerView.adapter = settingsAdapter

        // Applies the stored mask to the database and cache when the screen opens. This can also
        // send the mask through ConnectionManager, because `updateSwitch` does so for each package
        // while `supportSwitch` is true.
        if (supportSwitch){
            syncSwitchStates()
        }

        // The all-switch label is set by `initData` and `updateSwitch`; this listener only handles
        // the tap.
        mBind.allSwitchView.setOnClickListener(NotifiClickListener(this, 1))

        // Theme colors are applied only when the theme defines globalTextColor. Otherwise the
        // layout's own colors stay.
        if (getThemeColor()?.globalTextColor != null) {
            val isConfigEnabled = AppCustomConfig.instance.isEnabled()
            // Divider, title and hint keep the layout colors only for the "white" theme when
            // AppCustomConfig is enabled. Every other theme gets the nav and global text colors.
            if (!(getThemeColor()?.themeName == "white" && isConfigEnabled)) {
                mBind.dividerView.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getThemeColor()?.navBackColor
                    )
                )
                mBind.titleView.setTextColor(
                    AppUtils.parseColorOrDefault(
                        getThemeColor()?.navTextColor
                    )
                )
                mBind.hintView.setTextColor(
                    AppUtils.parseColorOrDefault(
                        getThemeColor()?.globalTextColor
                    )
                )
            }
            // For these two application IDs, the white theme tints the all-switch with
            // colorPrimary instead of navTextColor.
            if (packageName == "com.dradanor.silvercrestwatch"
                || packageName == "com.dradanor.crivitwatch"){
                if (getThemeColor()?.themeName == "white"){
                    mBind.allSwitchView.setTextColor(
                        ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorPrimary))
                }else{
                    // A null or empty navTextColor falls back to white. Any other value goes to
                    // `Color.parseColor`, which throws IllegalArgumentException if the string is
                    // not a valid color.
                    mBind.allSwitchView.setTextColor(
                        if (getThemeColor()?.navTextColor == ""|| TextUtils.isEmpty(getThemeColor()?.navTextColor)) {ContextCompat.getColor(this, R.color.white)} else Color.parseColor(getThemeColor()?.navTextColor))
                }
            }else{
                mBind.allSwitchView.setTextColor(
                    if (getThemeColor()?.navTextColor == ""|| TextUtils.isEmpty(getThemeColor()?.navTextColor)) ContextCompat.getColor(this, R.color.white) else {Color.parseColor(getThemeColor()?.navTextColor)})
            }

            // 修改顶部背景颜色
            val colors = getBackGroundColorLists()
            // With exactly two entries, the header background becomes a left-to-right gradient,
            // and an empty entry is replaced by white. Any other count, including null, uses a
            // single color from entry 0.
            if (colors != null && colors.size == 2){
                val navBackgroundColor = intArrayOf(
                    if (getBackGroundColorLists()?.getOrNull(0) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.getOrNull(0))) ContextCompat.getColor(this, R.color.white) else Color.parseColor(getBackGroundColorLists()?.getOrNull(0)) ,
                    if (getBackGroundColorLists()?.get(1) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.get(1))) ContextCompat.getColor(this, R.color.white) else Color.parseColor(getBackGroundColorLists()?.get(1))
                );
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    navBackgroundColor
                )
                mBind.backgroundView.setBackground(gradientDrawable)
            } else{
                // `getOrNull(0)` yields null for a missing or empty list, and `TextUtils.isEmpty`
                // treats null as empty, so that case paints the header white instead of failing in
                // `parseColor`.
                mBind.backgroundView.setBackgroundColor( if (getBackGroundColorLists()?.getOrNull(0) == "" || TextUtils.isEmpty(getBackGroundColorLists()?.getOrNull(0))) ContextCompat.getColor(this, R.color.white) else Color.parseColor(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        // A null navImageColor passes this check, because null is not equal to "". The inner
        // `TextUtils.isEmpty` then catches it and tints the back icon white. The white theme keeps
        // the toolbarIconColor tint set earlier.
        if (getThemeColor()?.navImageColor != ""){
            if (getThemeColor()?.themeName != "white"){
               mBind.backIcon.setColorFilter(if (getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(getThemeColor()?.navImageColor)) {ContextCompat.getColor(this, R.color.white)} else Color.parseColor(getThemeColor()?.navImageColor))
            }
        }


        // Button 2 shares the listener class with the back icon and the all-switch.
        mBind.solutionButton.setOnClickListener(NotifiClickListener(this, 2))
        val linkText = OSportApplication.getContext().resources.getString(StringResources.notification_view_solution);
        // The hint is the message, a space, then the link text, so the link always ends the
        // string. For example, a 10-character message and an 8-character link give a 19-character
        // text; `lastIndexOf` returns 11 and the span covers 11 to 19.
        val text = OSportApplication.getContext().resources.getString(StringResources.notification_no_message) + " " + linkText;
        // Without LinkMovementMethod the TextView does not pass touches to clickable spans, so the
        // link part would not respond to taps.
        mBind.hintView.movementMethod = LinkMovementMethod.getInstance();
        val spannableString = SpannableString(text);
        // The search takes the last occurrence so that a copy of the link text inside the first
        // part is skipped.
        val start = text.lastIndexOf(linkText);
        val end = start + linkText.length;
        // All three spans cover the same range. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge outside the span.
        spannableString.setSpan(FaqLinkSpan(this), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A fixed blue is used regardless of the theme colors applied above.
        val blueSpan = ForegroundColorSpan(Color.BLUE)
        spannableString.setSpan(blueSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBind.hintView.text = spannableString;
    }

    /**
     * Left empty: every click target in this screen has its own NotifiClickListener.
     */
    override fun onClick(v: View) {
    }

    /**
     * Unregisters from the event bus so that no "UPDATE_TYPE_REMIND" delivery reaches this
     * activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, which the adapter update and the view
     * changes below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Only "UPDATE_TYPE_REMIND" is handled, and only while `supportSwitch` is true; every
        // other event type is ignored.
        if (event.type == "UPDATE_TYPE_REMIND") {
            if (supportSwitch) {
                // The stored mask is pushed into the database and cache first, so the builders
                // below read the new switch states through `getSwitchState`.
                syncSwitchStates()

                // Repeats the four-way choice made in `initData`. This path does not recompute the
                // all-switch label, except where `updateSwitch` inside `syncSwitchStates` does so.
                if (deviceType == "DEVICE_OPLAYER" && SharedPrefUtils.getBoolean("notify_list",false)) {

                    if (SharedPrefUtils.getBoolean("is_reset",false)){
                        settingsAdapter.setNewData(buildWatchSettingsAll())
                    }else{
                        settingsAdapter.setNewData(buildWatchSettings())
                    }

                }else{

                    if (SharedPrefUtils.getBoolean("is_reset",false)){
                        settingsAdapter.setNewData(createSettingItemsOff())
                    }else{
                        settingsAdapter.setNewData(buildSettingItems())
                    }

                }

                Logger.d("输出datadata=+￥${settingsAdapter.data}")
            }
        }
    }

    /**
     * Registration happens in `onStart` and removal in `onDestroy`, so events are received from
     * the first start until the activity is destroyed.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }


    /**
     * Reads the stored mask and applies its bits to 19 package keys through `updateSwitch`. Each
     * call can write the database, rewrite the mask and send it again, so one sync may send the
     * mask several times.
     */
    private fun syncSwitchStates(){
        // The in-memory mask is replaced from preferences first, so each `updateSwitch` below
        // starts from the stored value and not from any unsaved change made through
        // `notificationSwitch`.
        lastSwitchLong = SharedPrefUtils.getLong("NOTIFICATION_SWITCH_LONG", 0L)
        Logger.d("输出notification==++${lastSwitchLong}+${supportSwitch}")
        if (supportSwitch){
            // Each line passes the bit found in the mask as that package's new state. Dialer uses
            // bit 0, and `updateSwitch` writes bit 0 back for the same package.
            updateSwitch(AppUtils.getDiailPackgeName(), AppUtils.isBitSet(0, lastSwitchLong))

            updateSwitch("com.discord", AppUtils.isBitSet(18, lastSwitchLong))
            updateSwitch("com.facebook.katana", AppUtils.isBitSet(9, lastSwitchLong))
            updateSwitch("com.instagram.android", AppUtils.isBitSet(8, lastSwitchLong))
            updateSwitch("com.kakao.talk", AppUtils.isBitSet(16, lastSwitchLong))
            updateSwitch("jp.naver.line.android", AppUtils.isBitSet(11, lastSwitchLong))
            updateSwitch("com.linkedin.android", AppUtils.isBitSet(7, lastSwitchLong))
            updateSwitch("com.facebook.orca", AppUtils.isBitSet(5, lastSwitchLong))
            updateSwitch("com.tencent.mobileqq", AppUtils.isBitSet(2, lastSwitchLong))
            updateSwitch(AppUtils.getSmsAppPackageName(), AppUtils.isBitSet(1, lastSwitchLong))
            updateSwitch("com.skype.raider", AppUtils.isBitSet(13, lastSwitchLong))
            updateSwitch("com.snapchat.android", AppUtils.isBitSet(15, lastSwitchLong))
            updateSwitch("com.twitter.android", AppUtils.isBitSet(6, lastSwitchLong))
            updateSwitch("org.telegram.messenger.web", AppUtils.isBitSet(17, lastSwitchLong))
            updateSwitch("com.microsoft.office.outlook", AppUtils.isBitSet(14, lastSwitchLong))
            updateSwitch("APP_PACKAGE_OTHEER", AppUtils.isBitSet(10, lastSwitchLong))
            updateSwitch("com.viber.voip", AppUtils.isBitSet(12, lastSwitchLong))
            updateSwitch("com.tencent.mm", AppUtils.isBitSet(3, lastSwitchLong))
            updateSwitch("com.whatsapp", AppUtils.isBitSet(4, lastSwitchLong))
        }
    }

    /**
     * Linear scan of the cache that returns the first model whose packageName equals the key. It
     * returns null when the cache is empty or has no match, and never reads the database.
     */
    private fun findModel(
        packageName: String
    ): NotificationModel? {
        for (model in models) {
            if (model.packageName == packageName) {
                return model
            }
        }
        return null
    }

    /**
     * A package with no cached model counts as on, so rows built before `initInfo` runs, or for
     * apps never stored, show their switch as enabled.
     */
    private fun getSwitchState(packageName: String): Boolean {
        val model = findModel(packageName)
        Logger.d("输出notifinotifi${model}")
        return model?.isOpen ?: true
    }

    //更新通知开关
    private fun updateSwitch(packageName: String, isOpen: Boolean) {
        // Finds the cached model, writes the new state through NotificationSwitchWriter, stores
        // the matching mask bit and sends it while `supportSwitch` is true, and then refreshes the
        // all-switch label. A package with no model in the cache or in the database changes
        // nothing here, apart from the dialer bit handled next.
        var nModel = findModel(packageName)
        val b1 = packageName == AppUtils.getDiailPackgeName()
        val b = supportSwitch
        // For the dialer package with no stored model, bit 0 of the mask is set from isOpen,
        // stored, and the updated lastSwitchLong is sent.
        if (b1 && nModel == null && b){
            lastSwitchLong = AppUtils.setBit(0, isOpen, lastSwitchLong)
            SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
            ConnectionManager.getInstance().setNotificationSwitch(lastSwitchLong)
        }

        Logger.d("通知开关改变  $isOpen  $packageName    ")

        // A cache miss triggers a full reload from the database, and the lookup is repeated on the
        // fresh list. The result stays null if the package has no stored model.
        if (nModel == null) {
            models = DatabaseHolder.db.query<NotificationModel>().find().toMutableList()
            nModel = findModel(packageName)
        }


        // These lookups run against the current cache. For these keys they return the same model
        // found above, or the one from the reload.
        if (packageName == Intent.ACTION_DIAL) {
            nModel = findModel(Intent.ACTION_DIAL)
        }
        if (packageName == Intent.ACTION_SENDTO) {
            nModel = findModel(Intent.ACTION_SENDTO)
        }
        if (packageName == "com.tencent.mm") {
            nModel = findModel("com.tencent.mm")
        }


        // For these eight packages a dedicated writer runs in a blocking Realm transaction before
        // the general write below. The lookup that follows searches the in-memory cache, which
        // that transaction does not replace.
        if (packageName == "com.kakao.talk"){
            DatabaseHolder.db.writeBlocking(
                KakaoTalkNotificationSaver(isOpen)
            )
            nModel = findModel("com.kakao.talk")
        }

        if (packageName == "com.zhiliaoapp.musically"){
            DatabaseHolder.db.writeBlocking(
                TikTokNotifWriter(isOpen)
            )
            nModel = findModel("com.zhiliaoapp.musically")
        }

        if (packageName == "com.google.android.youtube"){
            DatabaseHolder.db.writeBlocking(
                YouTubeNotifWriter(isOpen)
            )
            nModel = findModel("com.google.android.youtube")
        }

        if (packageName == "com.pinterest"){
            DatabaseHolder.db.writeBlocking(
                PinterestNotifWriter(isOpen)
            )
            nModel = findModel("com.pinterest")
        }
        if (packageName == "com.reddit.frontpage"){
            DatabaseHolder.db.writeBlocking(
               RedditNotificationWriter(isOpen)
            )
            nModel = findModel("com.reddit.frontpage")
        }
        if (packageName == "com.tumblr"){
            DatabaseHolder.db.writeBlocking(
               TumblrNotificationWriter(isOpen)
            )
            nModel = findModel("com.tumblr")
        }
        if (packageName == "com.google.android.gm"){
            DatabaseHolder.db.writeBlocking(
                GmailNotificationWriter(isOpen)
            )
            nModel = findModel("com.google.android.gm")
        }

        if (packageName == "com.discord"){
            DatabaseHolder.db.writeBlocking(
                DiscordNotificationWriter(isOpen)
            )
            nModel = findModel("com.discord")
        }

        // This package also queues `ActionRunnable` with argument 11 on the UI thread. Its effect
        // is defined in that class.
        if (packageName == "com.twitter.android"){
            runOnUiThread (ActionRunnable(this, 11))
        }




        // Only a package with a model reaches the database write, the mask update and the label
        // refresh.
        if (nModel != null) {
            Logger.d("通知开关改变  $isOpen  $packageName    ")
            // The index is taken before the write, so the cache entry can be replaced by the
            // object that `writeBlocking` returns.
            val index = models.indexOf(nModel )
            val updatedModel = DatabaseHolder.db.writeBlocking(
                NotificationSwitchWriter(nModel, isOpen)
            )
            // The guard skips the replacement if the writer returned null or the model is no
            // longer in the cache; in that case the old object stays in place.
            if (updatedModel != null && index != -1 && index < models.size) {
                models[index] = updatedModel
            }
            // The bit numbers here follow the same table as the watch capability mask (0 calls, 1
            // SMS, 2 QQ, … 24 Gmail, 25 NateOn).
            if (b) {
                // Exactly one branch matches, or none for a key that is not listed, and it sets
                // that package's bit and stores the mask. For example, "com.tencent.mobileqq" only
                // runs `setBit(2, isOpen, …)`, and "Uxpp.UC" runs bit 25.
                if (packageName == AppUtils.getDiailPackgeName()) {
                    lastSwitchLong = AppUtils.setBit(0, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == AppUtils.getSmsAppPackageName()) {
                    lastSwitchLong = AppUtils.setBit(1, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.tencent.mobileqq") {
                    lastSwitchLong = AppUtils.setBit(2, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.tencent.mm") {
                    lastSwitchLong = AppUtils.setBit(3, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.whatsapp") {
                    lastSwitchLong = AppUtils.setBit(4, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.facebook.orca") { //Messenger
                    lastSwitchLong = AppUtils.setBit(5, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.twitter.android") {
                    lastSwitchLong = AppUtils.setBit(6, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.linkedin.android") {
                    lastSwitchLong = AppUtils.setBit(7, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.instagram.android") {
                    lastSwitchLong = AppUtils.setBit(8, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.facebook.katana") {
                    lastSwitchLong = AppUtils.setBit(9, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "APP_PACKAGE_OTHEER") {
                    lastSwitchLong = AppUtils.setBit(10, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "jp.naver.line.android") {
                    lastSwitchLong = AppUtils.setBit(11, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.viber.voip") {
                    lastSwitchLong = AppUtils.setBit(12, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.skype.raider") { //Skype
                    lastSwitchLong = AppUtils.setBit(13, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.microsoft.office.outlook") {//微软 outlook
                    lastSwitchLong = AppUtils.setBit(14, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.snapchat.android") {  //Snapchat
                    lastSwitchLong = AppUtils.setBit(15, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.kakao.talk") { //Kakao Talk
                    lastSwitchLong = AppUtils.setBit(16, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "org.telegram.messenger.web") { //Telegram
                    lastSwitchLong = AppUtils.setBit(17, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.discord"){
                    lastSwitchLong = AppUtils.setBit(18, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.zhiliaoapp.musically"){
                    lastSwitchLong = AppUtils.setBit(19, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.google.android.youtube"){
                    lastSwitchLong = AppUtils.setBit(20, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.pinterest"){
                    lastSwitchLong = AppUtils.setBit(21, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.reddit.frontpage"){
                    lastSwitchLong = AppUtils.setBit(22, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.tumblr"){
                    lastSwitchLong = AppUtils.setBit(23, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "com.google.android.gm"){
                    lastSwitchLong = AppUtils.setBit(24, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                } else if (packageName == "Uxpp.UC"){ //NateOn
                    lastSwitchLong = AppUtils.setBit(25, isOpen, lastSwitchLong)
                    SharedPrefUtils.putValue(lastSwitchLong, "NOTIFICATION_SWITCH_LONG")
                }
 
                // The mask is reread from preferences before it is sent, so the value sent is the
                // stored one. If no branch matched, this is simply the value already stored.
                lastSwitchLong = SharedPrefUtils.getLong("NOTIFICATION_SWITCH_LONG", 0L)
                Logger.d("输出对对对${packageName}+${isOpen} ${lastSwitchLong}")
                // The mask is sent after every switch change while `supportSwitch` is true, even
                // when no bit was changed.
                ConnectionManager.getInstance().setNotificationSwitch(lastSwitchLong)
            }
            // Any switch change clears "is_reset", so later `initData` and `onGetEvent` calls use
            // the builders that read stored states instead of the all-on ones.
            SharedPrefUtils.putValue(false, "is_reset")
            val data = settingsAdapter.data

            // The label is recomputed from the cached models, and only when their count equals the
            // adapter's row count. For example, 26 stored models with a 16-row adapter leave the
            // label unchanged.
            if (models.isNotEmpty() && models.size == data.size){

                // An `isOpen` flag that is false on any model flips the label to
                // `notification_all_on`. When every model is open, the label comes from
                // `notification_all_off`, the same rule `initData` applies to the adapter rows.
                var isAllOpen = true
                for (settingItem in models) {
                    if (!settingItem.isOpen) {
                        isAllOpen = false
                        break
                    }
                }
                if (isAllOpen) {
                    mBind.allSwitchView.text = getString(StringResources.notification_all_off)
                } else {
                    mBind.allSwitchView.text = getString(StringResources.notification_all_on)
                }
            }
        }


    }

}
