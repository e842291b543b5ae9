/*
 * Shows server-provided watch-face wallpaper previews in a three-column grid and returns the one
 * the user taps to the calling screen. initView builds the adapter over urlList and colors the
 * toolbar and root from the inherited theme fields. When a device controller exists, it then asks
 * the clock-dial API for wallpapers, passing the saved request digest for the current MAC. The
 * reply is handled on the main thread: its preview paths are appended to urlList, which the
 * adapter shares, and then the grid is refreshed.
 */
package com.dradanor.orunningplus.function.dialBg

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.health.connect.client.records.b
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.R
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.WatchfaceResponse
import com.dradanor.orunningplus.databinding.ActivityDialBgBinding
import com.dradanor.orunningplus.function.main.clockface.ClockDialApi
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.RetrofitProvider

import app.reflect.ModelWriter
import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl
import logging.Logger2
import app.resources.StringResources
import scheduler.SchedulerHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class DialBgActivity : BaseActivity<ActivityDialBgBinding>() {

    lateinit var dialBgAdapter: DialBgAdapter
    /**
     * This is the same list instance the adapter is built on, so paths appended in
     * handleWatchfaceResponse become the adapter's data; it starts empty and only a successful
     * reply fills it.
     */
    lateinit var urlList: ArrayList<String?>

    companion object {
        const val defaultIndex = 0
    }


    override fun getLayoutId(): Int {
        return LayoutIds.activity_dial_bg
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.watchface_mydesign), true)
        urlList = ArrayList()
        dialBgAdapter = DialBgAdapter(LayoutIds.item_dial_bg, urlList)
        dialBgAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        mBind.dialBgList.layoutManager = GridLayoutManager(this, 3)
        // A tapped wallpaper goes back to the face designer (CustomDialActivity takes result code
        // 10 with the picture under "dial_design_bg").
        dialBgAdapter.setOnItemClickListener { adapter, view, position ->
            val model = urlList[position]
            // The list holds nullable strings, so a wallpaper without a preview path comes back as
            // a null extra.
            setResult(10, Intent().putExtra("dial_design_bg", model))
            finish()
        }

        mBind.dialBgList.adapter = dialBgAdapter

        // This runs only when the theme defines a global text color. The toolbar is then recolored
        // unless the theme is "white" and the custom config is enabled; for example, "white" with
        // the config enabled keeps the layout's own toolbar colors.
        themeColor?.globalTextColor?.let {
            val isToAdapter = AppCustomConfig.getInstance().isEnabled
            val themeName = themeColor?.themeName
            if (themeName != "white" || !isToAdapter) {
                val navTextColor = themeColor?.navTextColor
                // An empty or null color string falls back to white; any other value goes to
                // Color.parseColor, which throws IllegalArgumentException for a string it cannot
                // parse.
                mBind.includeToolbar.title.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor) else Color.WHITE
                )
                val navBackColor = themeColor?.navBackColor
                mBind.includeToolbar.container.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor) else Color.WHITE
                )
            }
        }
        // A null navImageColor passes this check and reaches the fallback below.
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                val navImageColor = themeColor?.navImageColor
                mBind.includeToolbar.backImage.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor) else R.color.white
                )
            }
        }

        // Exactly two entries give a left-to-right gradient, e.g. ["#FF0000", "#0000FF"] runs from
        // red to blue; one entry, or three or more, uses only the first entry as a solid color.
        if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
            val colors = IntArray(
                2
            )
            val startColor = backGroundColorLists?.getOrNull(0)
            colors[0] = if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor) else Color.WHITE
            val endColor = backGroundColorLists?.get(1)
            colors[1] = if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor) else Color.WHITE

            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                colors
            )
            mBind.rootLayout.background = gradientDrawable

        } else {
            // With a null or empty list this yields null, which falls back to the default color.
            val backColor = backGroundColorLists?.getOrNull(0)
            mBind.rootLayout.setBackgroundColor(
                if (backColor != "" && !TextUtils.isEmpty(backColor)) Color.parseColor(backColor) else Color.WHITE
            )
        }

        // 从服务器获取最新表盘
        val orp = OSportApplication.serverParameters
        // Without a device controller no request is made and the grid stays empty.
        if (RealmUpdateManager.getInstance().deviceController != null) {
            val dao = UserDataRepository.getInstance()
            val mac = dao.getMac()
            // The digest from this MAC's saved request record goes with the query; with no record,
            // an empty digest is sent.
            val record = DfuUtils.queryFirst(
                DatabaseHolder.db as RealmImpl, WatchfaceRequestRecordModel::class, "mac == $0", mac
            )
            val baseUrl = ModelWriter.baseUrl
            Logger2.logDebug("checkClockDial $baseUrl")
            b.w("checkClockDialrecord ", record?.digest)
            // The request runs on the IO scheduler and the reply is handled on the main thread
            // because it touches the adapter; the error and completion callbacks do nothing, so a
            // failed call leaves the grid unchanged.
            RetrofitProvider.sharedInstance.createRetrofit(baseUrl)
                .create(ClockDialApi::class.java)
                .checkClockDial(
                    orp.valueMap,
                    orp.crcValueMap, 1, record?.digest ?: ""
                )
                .subscribeOn(SchedulerHolder.ioScheduler)
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ this.handleWatchfaceResponse(Gson().fromJson(it.string(), WatchfaceResponse::class.java)) }, { }, { })
        }
    }

    override fun initInfo() {

    }

    override fun initData() {

    }

    private fun handleWatchfaceResponse(watchfaceResponse: WatchfaceResponse) {
        // The reply needs both status 0 and the exact message "success"; any other reply is only
        // logged.
        if (watchfaceResponse.status == 0 && "success" == watchfaceResponse.msg) {
            val wallpapers = watchfaceResponse.wallpaper
            if (wallpapers != null) {
                for (wallpaper in wallpapers) {
                    val url = wallpaper.dialPreviewPath
                    b.w("壁纸Url：", url)
                    // Paths are appended rather than replacing the list, so each successful reply
                    // adds its previews after any already present.
                    urlList.add(url)
                }
            }

            if (urlList.isNotEmpty()){
                // urlList is handed back as the adapter's data, and an empty result skips the
                // refresh.
                dialBgAdapter.setNewData(urlList)
            }
        } else {
            b.w("请求海量表盘失败: ", watchfaceResponse.msg)
        }
    }


    override fun onClick(v: View) {

    }
}
