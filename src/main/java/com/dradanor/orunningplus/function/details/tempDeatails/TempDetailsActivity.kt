/*
 * Shows one day's body temperatures: a date switcher, a themed toolbar, a list of readings, and
 * highest, lowest and average summaries. initView reads the day from the intent, connects the
 * RecyclerView to a TempAdapter and passes date changes to TempDetailsDateListener. initData
 * creates a TempDetailsPresenter, attaches this activity as its view and asks it to load that day.
 * Results come back through showTemperatures and historyList, and onDestroy detaches the view
 * again.
 */
package com.dradanor.orunningplus.function.details.tempDeatails

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTempDetailsBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import de.hdodenhof.circleimageview.CircleImageView
import app.tempdetails.TempDetailsDateListener
import app.tempdetails.TempDetailsPresenter
import app.tempdetails.TempDetailsView
import logging.Logger2
import app.resources.StringResources
import java.util.ArrayList
import java.util.Date

class TempDetailsActivity : BaseActivity<ActivityTempDetailsBinding>(), TempDetailsView {

    lateinit var mPresenter: TempDetailsPresenter
    @JvmField
    var adapter: TempAdapter? = null
    @JvmField
    var currentDate = Date()
    private val dataList: ArrayList<TempModel> = ArrayList()
    /**
     * Holds the custom-theme-color flag from the app config; together with isNight it picks the
     * root background in initView.
     */
    private val isMetric = Logger2.getAppCustomConfig().isCustomThemeColor()
    /**
     * Read once when the activity is created, so a later change to IS_NIGHT does not affect this
     * instance.
     */
    private val isNight = SharedPrefUtils.getBoolean(
        "IS_NIGHT",
        false
    )

    override fun getLayoutId() = LayoutIds.activity_temp_details

    override fun initView() {
        // Epoch milliseconds from the caller, or the current time when no TodayDate extra is
        // passed.
        currentDate = Date(this.intent.getLongExtra("TodayDate", Date().time))
        mBind.dsvDay.setDayTime(currentDate)
        Logger2.logDebug(" currDate  " + currentDate)
        initToolbar(mBind.includeToolbar, this.getString(StringResources.body_temperature), true)
            mBind.rvTemp.layoutManager = LinearLayoutManager(this)
        adapter = TempAdapter(LayoutIds.item_temp, dataList)
        adapter?.run {
            openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT)
        }
            mBind.rvTemp.adapter = adapter
        mBind.dsvDay.setListener(TempDetailsDateListener(this))

        // All theming in this block is skipped when there is no theme or it has no navBackColor,
        // which leaves the layout's own colors.
        themeColor?.navBackColor?.let {
            // The toolbar is recolored unless the custom theme config is on and the theme is named
            // white; empty colors fall back to white.
            if (!Logger2.getAppCustomConfig().isCustomThemeColor() || themeColor?.themeName != "white") {
                mBind.includeToolbar.title.setTextColor(if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(themeColor?.navTextColor)) Color.parseColor(themeColor?.navTextColor) else Color.WHITE)
                mBind.includeToolbar.container.setBackgroundColor(if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(themeColor?.navBackColor)) Color.parseColor(themeColor?.navBackColor) else Color.WHITE)
            }
            // Daytime with no custom theme uses the first background-list color, while night mode
            // or a custom theme reuses navBackColor.
            if (!isMetric && !isNight) {
                // An empty background list falls back to white.
                mBind.rootLayout.setBackgroundColor(if (themeColor?.backGroundColorLists !== null && themeColor?.backGroundColorLists?.getOrNull(0) != "" && !TextUtils.isEmpty(themeColor?.backGroundColorLists?.getOrNull(0))) Color.parseColor(themeColor?.backGroundColorLists?.getOrNull(0)) else Color.WHITE)
            } else {
                mBind.rootLayout.setBackgroundColor(if (themeColor?.navBackColor !== null && themeColor?.navBackColor != "" && !TextUtils.isEmpty(themeColor?.navBackColor)) Color.parseColor(themeColor?.navBackColor) else Color.WHITE)
            }

            mBind.dsvDay.findViewById<ThemeTextView>(ViewIds.tv_date_switch_today)
                ?.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.navTextColor))
            mBind.dsvDay.findViewById<ThemeTextView>(ViewIds.tv_date_switch_time)
                ?.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.navTextColor))

            // Each summary label gets either grayTextColor or globalTextColor, parsed through
            // ColorUtils.parseColorOrDefault.
            mBind.tvTempLowest2.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvTempLowestTime.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvTempLowest.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvTempHighest2.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvTempHighest.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvTempHighestTime.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvTempAvg2.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvTempAvg.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.tvBodyTemp.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
        }
        // This also runs without a theme, because a null themeColor compares unequal to both ""
        // and "white". In that case the back arrow and both date arrows are tinted with whatever
        // parseColorOrDefault returns for null.
        if (!(themeColor?.navImageColor == "" || themeColor?.themeName == "white")) {
            mBind.includeToolbar.backImage.setColorFilter(
                ColorUtils.parseColorOrDefault(
                    themeColor?.navImageColor
                )
            )
            mBind.dsvDay.findViewById<CircleImageView>(ViewIds.img_date_previous)
                ?.setColorFilter(ColorUtils.parseColorOrDefault(themeColor?.navImageColor))
            mBind.dsvDay.findViewById<CircleImageView>(ViewIds.img_date_next)
                ?.setColorFilter(ColorUtils.parseColorOrDefault(themeColor?.navImageColor))
        }
    }

    override fun onClick(v: View) {
    }

    override fun initInfo() {
    }

    override fun initData() {
        mPresenter = TempDetailsPresenter()
        mPresenter.view = this
        // Loads the day held in currentDate, which initView sets from the intent.
        mPresenter.loadTemperatures(currentDate)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check covers destruction before initData created the presenter; clearing view stops
        // the presenter from holding this activity afterwards.
        if (this::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }

    /** The chart's points, filled by TempDetailsPresenter (x: minutes of the day over 10, y: temperature). */
    @JvmField
    val historyList = ArrayList<com.github.mikephil.charting.data.Entry>()
    /**
     * Fills the summary text views. middleTemp goes to the highest-time view and lastTemp to the
     * lowest-time view, and a null value leaves that view empty.
     */
    fun showTemperatures(
        maxTemp: String,
        middleTemp: String?,
        minTemp: String,
        lastTemp: String?,
        avgTemp: String
    ) {
        mBind.tvTempHighest.text = maxTemp
        mBind.tvTempHighestTime.text = middleTemp
        mBind.tvTempLowest.text = minTemp
        mBind.tvTempLowestTime.text = lastTemp
        mBind.tvTempAvg.text = avgTemp
    }
}
