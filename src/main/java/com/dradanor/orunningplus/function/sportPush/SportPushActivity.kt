/*
 * Shows a screen for pushing sport-mode files to a watch: it applies theme colours to the toolbar
 * and background, then fetches the list of available sport files in one of two ways, chosen by
 * device type. When the current account reports "DEVICE_MELRITEC", the list comes from a Retrofit
 * DialApi call whose result is delivered on the main thread. Other devices send an OkHttp request
 * that carries the watch-face size from the stored ZdDialInfoModel, and the items appear in a
 * four-column grid backed by sportList. Push progress and completion arrive as EventBus messages
 * in onGetEvan, which drive the progress view, the push button's enabled state and isPushing.
 * initView registers with the event bus, and onDestroy unregisters and cancels the EventSubject
 * held in disposable.
 */
package com.dradanor.orunningplus.function.sportPush

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.SportPushModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySportPushBinding
import com.dradanor.orunningplus.function.connect.HttpResponseCallback
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.RetrofitProvider
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.SportPushCache
import api.DialApi
import app.config.RemoteConfig
import app.db.DatabaseHolder
import event.EventMessage
import io.realm.kotlin.internal.RealmImpl
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.Logger2
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import timer.EventSubject
import app.reflect.ModelWriter
import app.net.request.GeocodeUrlChecker

class SportPushActivity : BaseActivity<ActivitySportPushBinding>() {
    /**
     * Never assigned in this class; the grid shown here is bound to zdSportPushAdapter instead.
     */
    var sportPushAdapter: SportPushAdapter? = null
    /**
     * Adapter for the non-Melritec grid, created in initView over sportList, so adding items to
     * sportList and notifying this adapter is what fills the grid.
     */
    @JvmField var zdSportPushAdapter: ZdSportPushAdapter? = null
    @JvmField var sportTag: String? = null
    /**
     * Held so that onDestroy can cancel it; a null value is skipped there.
     */
    var disposable: EventSubject? = null
    /**
     * Cleared by every progress event and by FIRMWARE_UPDATE_END, but not by sport_push_state_end.
     */
    @JvmField var isPushing: Boolean = false
    var sportArray: ArrayList<Int>? = null
    /** The sport type of the file picked in the grid. */
    var selectedSportType: Int = -1
    /** The sport types the watch already has (passed in as "sportArray"). */
    val existingSportTypes: ArrayList<Int>? get() = sportArray

    /**
     * Only the property read matters here: it touches UserDataRepository.lazyInstance when the
     * activity is constructed and discards the value.
     */
    init {
        UserDataRepository.lazyInstance
    }

    /**
     * Read once at construction; initView compares it with "DEVICE_MELRITEC" to choose how the
     * sport list is fetched.
     */
    val deviceType: String? = UiHelpers.getCurrentAccount()
    var position: Int = 9999
    /**
     * Shared by reference with zdSportPushAdapter, so it must be the same list instance for the
     * grid's lifetime.
     */
    val sportList = ArrayList<SportPushModel>()

    override fun getLayoutId(): Int = LayoutIds.activity_sport_push

    override fun initView() {
        // Registered first, so that sticky events already posted are delivered as soon as the view
        // is set up.
        registerEventBus(this)
        getIntent().getIntExtra("position", DEFAULT_INDEX)
        // Null when the starting intent has no "sportArray" extra, and existingSportTypes then
        // returns null too.
        sportArray = getIntent().getIntegerArrayListExtra("sportArray")
        Logger2.log("返回的运动数组：" + sportArray)

        // Toolbar, hint and progress text colours are themed only when the theme provides a global
        // text colour.
        if (this.themeColor?.getGlobalTextColor() != null) {
            mBind.toolbar.container.setBackgroundColor(
                ColorUtils.parseColorOrDefault(
                    this.themeColor?.getNavBackColor()
                )
            )
            mBind.toolbar.title.setTextColor(
                ColorUtils.parseColorOrDefault(
                    this.themeColor?.getNavTextColor()
                )
            )
            mBind.tvHint.setTextColor(
                ColorUtils.parseColorOrDefault(
                    this.themeColor?.getGlobalTextColor()
                )
            )
            mBind.tvProgress.setTextColor(
                ColorUtils.parseColorOrDefault(
                    this.themeColor?.getGlobalTextColor()
                )
            )
        }
        // The back arrow is tinted unless the nav image colour is "" or the theme is "white"; a
        // null or empty colour falls back to white.
        if (this.themeColor?.getNavImageColor() != "" && this.themeColor?.getThemeName() != "white") {
            val navImageColor = themeColor?.getNavImageColor()
            mBind.toolbar.backImage.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(
                    navImageColor
                ) else ContextCompat.getColor(ApplicationHolder.getContext(), R.color.white)
            )
        }
        // This runs after the theme steps above, so for this package the white toolbar text and
        // arrow on black override whatever the theme set.
        if (UiHelpers.matchesPackage(OSportApplication.appHolder, AppUtils, "com.dradanor.crivitwatch")) {
            mBind.toolbar.backImage.setColorFilter(
                ContextCompat.getColor(
                    ApplicationHolder.getContext(),
                    R.color.white
                )
            )
            mBind.toolbar.title.setTextColor(
                ContextCompat.getColor(
                    ApplicationHolder.getContext(),
                    R.color.white
                )
            )
            mBind.toolbar.container.setBackgroundColor(
                ContextCompat.getColor(
                    ApplicationHolder.getContext(),
                    R.color.black
                )
            )
        }

        if (themeColor?.getThemeName() != null) {
            // Exactly two background colours give a left-to-right gradient; any other count uses
            // the first colour as a solid fill.
            if (themeColor?.backGroundColorLists?.size == 2) {
                val colors = IntArray(2)
                colors[0] =
                    ColorUtils.parseColorOrDefault(
                        this.backGroundColorLists?.getOrNull(0)
                    )
                colors[1] =
                    ColorUtils.parseColorOrDefault(
                        this.backGroundColorLists?.get(1)
                    )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.rootLayout.background = gradientDrawable
            } else {
                mBind.rootLayout
                    .setBackgroundColor(
                        ColorUtils.parseColorOrDefault(
                            this.backGroundColorLists?.getOrNull(0)
                        )
                    )
            }
        }
        mBind.toolbar.title.text =
            ApplicationHolder.getContext().getResources().getString(StringResources.sports_push)
                .toString()
        // One listener class serves both buttons, told apart by the integer: 0 for the back image,
        // 1 for the push button.
        mBind.toolbar.backImage.setOnClickListener(SportPushClickListener(this, 0))
        mBind.btnPush.setOnClickListener(SportPushClickListener(this, 1))
        if (deviceType == "DEVICE_MELRITEC") {
            val melriTecSportURL =
                SharedPrefUtils.getString("fit_cloud_raw_version", "")

            // -99999999L is only the default logged when no time deviation is stored.
            Logger2.log(
                "timeDeviationValue -> " + SharedPrefUtils.getLong(
                    "time_deviation_value",
                    -99999999L
                )
            )
            val serverParameters = OSportApplication.defaultServerParameters
            val baseUrl = ModelWriter.remoteConfig.getBaseUrl()
            // When the configured list URL passes isSyncServerUrl, the request goes to the
            // remote-config base URL with the server's value and CRC parameter maps; otherwise the
            // configured URL itself is the base.
            if (ColorUtils.isSyncServerUrl(RemoteConfig.getConfigValue("hetangsmart_sportbinlist_url"))) {
                // An "https" URL also starts with "http", so any http(s) base URL passes; an empty
                // or other base URL skips the request and leaves the list unloaded.
                if (baseUrl.isNotEmpty() && (baseUrl.startsWith("https") || baseUrl.startsWith("http"))) {
                    val api =
                        RetrofitProvider.sharedInstance.createRetrofit(
                            baseUrl
                        )
                            .create(DialApi::class.java)
                    // The call runs on the IO scheduler and its result, error and completion are
                    // delivered on the main thread to the three handlers; the integer picks the
                    // variant of the error and completion handlers for this path.
                    api.getSportBinListWithParams(
                        melriTecSportURL.trim(),
                        serverParameters.valueMap,
                        serverParameters.crcValueMap
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                            SportPushDataConsumer(this),
                            SportPushErrorConsumer(this, 0),
                            SportPushTimeoutTask(this, 0)
                        )
                }
            } else {
                // The "/" is appended because Retrofit requires a base URL that ends with a slash.
                RetrofitProvider.sharedInstance
                    .createRetrofit(RemoteConfig.getConfigValue("hetangsmart_sportbinlist_url") + "/")
                    .create(DialApi::class.java)
                    .getSportBinList(melriTecSportURL.trim())
                    .subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        SportPushInitConsumer(this),
                        SportPushErrorConsumer(this, 1),
                        SportPushTimeoutTask(this, 1)
                    )
            }
        } else {
            //单端 端手表接口请求地址参数
            val sendNoticeBaseURL = ModelWriter.remoteConfig.getBaseUrl()
            val sendSportModeURL: String =
                RemoteConfig.getConfigValue("getSportModeURL_url")
            // The request is sent only when the sport-mode URL is a non-empty web URL, the
            // sync-server check passes and the base URL is a web URL; otherwise the empty grid is
            // still set up below.
            if (sendSportModeURL != "" && GeocodeUrlChecker.isWebUrl(sendSportModeURL)) {
                if (ColorUtils.isSyncServerUrl(sendSportModeURL) && sendNoticeBaseURL.isNotEmpty() &&
                    GeocodeUrlChecker.isWebUrl(
                        sendNoticeBaseURL
                    )
                ) {
                    androidx.health.connect.client.records.b.w("获取语言代码  ", ColorUtils.getLocaleString())
                    // "TRUEPREDICATE" matches every row, so this takes the first stored dial info,
                    // if any.
                    var zdDialInfo: ZdDialInfoModel? =
                        DfuUtils.queryFirst(
                            DatabaseHolder.db as RealmImpl,
                            ZdDialInfoModel::class,
                            "TRUEPREDICATE",
                            *arrayOf<Any>()
                        )
                    // When no dial info is stored, the result of passing
                    // RealmWriteBlocks.zdDialInfoWriter to the realm is used instead; if that is
                    // also null, the !! on the next line throws.
                    if (zdDialInfo == null) {
                        zdDialInfo = (DatabaseHolder.db as RealmImpl).o(RealmWriteBlocks.zdDialInfoWriter) as ZdDialInfoModel?
                    }
                    val dialWidth = zdDialInfo!!.dialWidth
                    val dialHeight = zdDialInfo.dialHeight
                    val dialType = zdDialInfo.screenType

                    var params = "?"
                    if (SportPushCache.pushTarget.contains("?")) {
                        params = "&"
                    }
                    // The request goes to SportPushCache.pushTarget, not to the sport-mode URL
                    // checked above, and only when pushTarget is itself a web URL.
                    if (GeocodeUrlChecker.isWebUrl(SportPushCache.pushTarget)) {
                        params += "watchFaceWidth=" + dialWidth + "&watchFaceHeight=" + dialHeight + "&watchFaceType=" + dialType

                        val url = SportPushCache.pushTarget + params


                        if (!url.isEmpty()) {
                            var request: Request = GeocodeUrlChecker.request(url, true).build()
                            var client = OkHttpClient()
                            // OkHttp runs the request asynchronously, and HttpResponseCallback
                            // receives the response on an OkHttp worker thread, not on the main
                            // thread.
                            client.newCall(request)
                                .enqueue(HttpResponseCallback(this, 1))
                        }
                    }
                }

            }

            zdSportPushAdapter = ZdSportPushAdapter(LayoutIds.item_sport_push, sportList)
            // Animation type 1 is passed straight to the adapter's load animation.
            zdSportPushAdapter!!.openLoadAnimation(1)

            mBind.rvSport.setLayoutManager(
                GridLayoutManager(
                    ApplicationHolder.getContext(),
                    4
                )
            ) //设置一行显示的数量

            mBind.rvSport.setAdapter(zdSportPushAdapter)
            // Taps on grid cells go to SportPushItemClickListener, which receives this activity.
            zdSportPushAdapter?.setOnItemClickListener(SportPushItemClickListener(this))
        }
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    /**
     * Unregistering here matches the registration in initView, so events are no longer delivered
     * to a destroyed activity.
     */
    public override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        if (this.disposable != null) {
            this.disposable!!.cancel()
        }
    }

    /**
     * Because the subscription is sticky, the last matching event posted before registration is
     * delivered right after initView registers, for example an end event from an earlier push.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetEvan(event: EventMessage) {
        // The payload is a Boolean push result. Either outcome hides the progress views and
        // re-enables the push button, so the back key works again; only the toast differs, and the
        // screen stays open.
        if (event.type == "FIRMWARE_UPDATE_END") {
            isPushing = false
            val b = event.data as Boolean
            androidx.health.connect.client.records.b.x("运动推送结束 ", b)
            if (b) {
                mBind.progressView.setVisibility(View.GONE)
                mBind.progressLayout.setVisibility(View.GONE)
                mBind.btnPush.setEnabled(true)
                mBind.btnPush.setSelected(true)
                showToast(
                    ApplicationHolder.getContext().getResources().getString(
                        StringResources.sports_push_success
                    ).toString()
                )
            } else {
                mBind.progressView.setVisibility(View.GONE)
                mBind.progressLayout.setVisibility(View.GONE)
                mBind.btnPush.setEnabled(true)
                mBind.btnPush.setSelected(true)
                showToast(
                    ApplicationHolder.getContext().getResources().getString(
                        StringResources.network_error
                    ).toString()
                )
            }

            Logger2.log("推送完成")
        } else if (event.type == "FIRMWARE_UPDATE_PROGRESS") {
            // Any progress event clears isPushing, so the 30-second timeout no longer resets the
            // controls, and keeps the push button disabled until an end event arrives.
            isPushing = false
            mBind.btnPush.setEnabled(false)

            // The payload is a percentage from 0 to 100, shown as text and as a fraction: 40 shows
            // "40%" and sets 0.4.
            val sendProgress = event.data as Int
            Logger2.log("Sport推送进度   " + sendProgress)
            mBind.tvProgress.setText(sendProgress.toString() + "%")
            mBind.progressView.setVisibility(View.VISIBLE)
            mBind.progressView.setPercent(sendProgress.toFloat() / 100)
        } else if (event.type == "sport_push_state_progress") {
            isPushing = false
            mBind.btnPush.setEnabled(false)

            val sendProgress = event.data as Int
            Logger2.log("Sport推送进度   " + sendProgress / 2)
            mBind.tvProgress.setText((sendProgress / 2).toString() + "%")
            mBind.progressView.setVisibility(View.VISIBLE)
            mBind.progressView.setPercent((sendProgress / 2).toFloat() / 100)
        } else if (event.type == "sport_push_state_end") {
            val b = event.data as Boolean
            androidx.health.connect.client.records.b.x("运动推送结束 ", b)
            if (b) {
                mBind.progressView.setVisibility(View.GONE)
                mBind.progressLayout.setVisibility(View.GONE)
                mBind.btnPush.setEnabled(true)
                mBind.btnPush.setSelected(true)
                showToast(
                    ApplicationHolder.getContext().getResources().getString(
                        StringResources.sports_push_success
                    ).toString()
                )
            } else {
                mBind.progressView.setVisibility(View.GONE)
                mBind.progressLayout.setVisibility(View.GONE)
                mBind.btnPush.setEnabled(true)
                mBind.btnPush.setSelected(true)
                showToast(
                    ApplicationHolder.getContext().getResources().getString(
                        StringResources.network_error
                    ).toString()
                )
            }

            Logger2.log("推送完成")
            this.finish()
        } else if (event.type == "zd_sport_response_accomplish") {
            mBind.loadingView.hide()
            mBind.loadingLayout.setVisibility(View.GONE)
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * A back release is always consumed by returning true. The screen closes only while the push
     * button is enabled, and progress events disable it until an end event arrives, so back is
     * blocked during a push.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyUp(keyCode, event)
        }
        if (mBind.btnPush.isEnabled()) {
            finish()
        } else {
            showToast(StringResources.firm_send_tip)
        }
        return true
    }

    companion object {
        /**
         * The fallback passed to getIntExtra for the "position" extra.
         */
        const val DEFAULT_INDEX: Int = 0
    }
}
