/*
 * Hosts a scrolling list of past heart-rate readings for one device and loads more pages as the
 * user reaches its end. heartRecords, dayGroups and queryDate are state shared with the loading
 * code: the two lists grow with each page, and queryDate marks where the next page starts.
 * initData starts the first load. Later loads come only from the scroll listener, which needs
 * loading to be false and pendingLoads to have run down below 1. initView also picks the header
 * date pattern from a saved setting and colors the toolbar and background from the theme.
 */
package com.dradanor.orunningplus.function.details.heartDetails.more

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityShowMoreDataBinding
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2
import kotlinx.coroutines.Dispatchers
import coroutines.CoroutineLauncher
import java.util.Date

class ShowMoreDataActivity :BaseActivity<ActivityShowMoreDataBinding>(){
    val heartRecords = ArrayList<HeartData2>()
    val dayGroups = ArrayList<HeartDataList>()
    /**
     * Starts at the moment the screen is created and moves back one day per day loaded, which is
     * 20 days per page.
     */
    var queryDate=Date()
    /**
     * True from the start, so scrolling cannot begin a load until isLoading is set to false.
     */
    private var loading=true

    /** The flat rows the list shows (day headers, readings, empty days). */
    val adapterData: ArrayList<HeartData2>
        get() = heartRecords

    /** The rows grouped by day. */
    val heartDataList: ArrayList<HeartDataList>
        get() = dayGroups

    /** The last row shown before the list was refreshed; the list returns to it. */
    var lastVisiblePosition = 0

    /** True while a page is being loaded; a scroll to the end starts no second load meanwhile. */
    var isLoading: Boolean
        get() = loading
        set(value) {
            loading = value
        }

    /** 3 once a page has been shown. */
    var pageState = 0
    /**
     * Counts down once per delayed tick scheduled by end-of-list scroll events; it can go below 0,
     * and a scroll load needs it under 1.
     */
    private var pendingLoads=2
    /**
     * Used to format each header's date; the default matches the setting's fallback value 3.
     */
    var format="dd-MM-yyyy"
    private var pageIndex=0

    override fun getLayoutId(): Int = LayoutIds.activity_show_more_data

    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            "Show More Data",
            true
        )
        mBind.heartDataList.layoutManager = LinearLayoutManager(this)
        mBind.heartDataList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)
                val itemCount =
                    (recyclerView.layoutManager as LinearLayoutManager).itemCount
                val lastPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // True when the last row is at least partly visible; with no rows, nothing
                // happens.
                if (itemCount > 0 && lastPosition >= itemCount - 1) {
                    Logger2.log("rvHeartData.addOnScrollListener :$loading   $pendingLoads")
                    // Every end-of-list event that cannot load schedules one decrement, so with
                    // the start value 2, two such events must each finish their one-second delay
                    // before the first scroll load.
                    if (!loading&&pendingLoads<1) {
                        // Set before the load starts, so further scroll events cannot start
                        // another one meanwhile.
                        loading=true
                        loadHeartData()
                    }else{
                        CoroutineLauncher.launch(lifecycleScope) {
                            delay(1000L)
                            pendingLoads--
                        }
                    }
                }
            }
        })
        format = when(SharedPrefUtils.getInt("time_format",3)){
            0->"yyyy-MM-dd"
            1->"yyyy-dd-MM"
            2->"MM-dd-yyyy"
            else->"dd-MM-yyyy"
        }


        if (themeColor?.globalTextColor != null) {
            // The toolbar keeps its default look when a custom theme is on and its name is white.
            if (!(Logger2.getAppCustomConfig().isCustomThemeColor() && (themeColor?.themeName == "white"))) {

                val navTextColor = themeColor?.navTextColor
                mBind.includeToolbar.title.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor) else R.color.white
                )
                val navBackColor = themeColor?.navBackColor
                mBind.includeToolbar.container.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor) else R.color.white
                )
            }
            // Exactly two colors give a left-to-right gradient; any other count, including none,
            // uses the first color alone or the fallback.
            if (backGroundColorLists?.size==2){
                val startColor = backGroundColorLists?.getOrNull(0)
                val endColor = backGroundColorLists?.get(1)
                // 定义渐变色的颜色数组
                val colors = intArrayOf(
                    if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor) else R.color.white, // 起始颜色
                    if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor) else R.color.white// 结束颜色
                )

                // 创建GradientDrawable对象
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors) // 线性渐变方向（左到右）

                mBind.containerLayout.background = gradientDrawable
            }else{
                val backColor = backGroundColorLists?.getOrNull(0)
                mBind.containerLayout.setBackgroundColor(
                    if (backColor != "" && !TextUtils.isEmpty(backColor)) Color.parseColor(backColor) else R.color.white
                )
            }

        }
        // With no theme loaded, both checks pass too, since null differs from both values, and the
        // icon then takes the fallback color.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white"){
            val navImageColor = themeColor?.navImageColor
            mBind.includeToolbar.backImage.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor) else R.color.white
            )
        }

    }


    override fun initInfo() {}
    override fun initData() {
        // This is the first page; loading is already true, so scrolling adds no load alongside it.
        loadHeartData()
    }

    private fun loadHeartData() {
        val macAddress = androidx.health.connect.client.records.b.h()
        // A fresh list is made for each load and passed along with the activity and mac address,
        // in the same order HeartDataIoBlock takes them.
        var heartData:MutableList<HeartData2> =mutableListOf<HeartData2>()
        // Dispatchers.IO and the activity's lifecycleScope are handed to CoroutineLauncher for
        // this load.
        CoroutineLauncher.launch(lifecycleScope, Dispatchers.IO) {
            ShowMoreHeartDataLoad(
                this@ShowMoreDataActivity,
                macAddress,
                heartData
            ).load(this)
        }
    }

    override fun onClick(v: View) {
    }



}
