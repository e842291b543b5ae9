/*
 * Lists breast-check history entries whose day has already begun, with the same theme styling as
 * the reminder screen. initView sets up the toolbar and background colors, then reads every
 * BreastHistoryTimeModel from Realm, drops null and future entries, and hands the remaining list
 * to BreastHistoryAdapter in query order.
 */
package com.dradanor.orunningplus.function.breast

import logging.Logger2
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dradanor.db.model.BreastHistoryTimeModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBreastDetectionHistoryBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogConfig

import app.db.DatabaseHolder
import app.resources.StringResources

import java.util.Calendar

/**
 * 乳房检测历史记录页
 */
class BreastDetectionHistoryActivity : BaseActivity<ActivityBreastDetectionHistoryBinding>() {


    override fun getLayoutId(): Int = LayoutIds.activity_breast_detection_history

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, ApplicationHolder.context.resources.getString(StringResources.breast_detection_history), true)
        if (getThemeColor()?.globalTextColor != null) {
            // Toolbar colors come from the theme unless a custom theme named "white" is active.
            if (!Logger2.getAppCustomConfig().isCustomThemeColor() || getThemeColor()?.themeName != "white") {
                mBind.includeToolbar.container.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getThemeColor()?.navBackColor
                    )
                )
                mBind.includeToolbar.title.setTextColor(
                    AppUtils.parseColorOrDefault(
                        getThemeColor()?.navTextColor
                    )
                )
            }
            // Two colors give a left-to-right gradient; any other count uses the first entry as a
            // flat color.
            if (null != getBackGroundColorLists() && getBackGroundColorLists()!!.size == 2) {
                mBind.contentLayout.background =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                            AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                        )
                    )
            } else {
                mBind.contentLayout.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(0)
                    )
                )
            }

            // The back icon is tinted only when navImageColor is non-empty and the theme is not
            // named "white".
            if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
                mBind.includeToolbar.backImage.setColorFilter(
                    AppUtils.parseColorOrDefault(
                        getThemeColor()?.navImageColor
                    )
                )
            }
        }
        //设置RecyclerView
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        // All history rows are read once, when the view is built; nothing here reloads the list
        // later.
        val query = DatabaseHolder.db.query(
            BreastHistoryTimeModel::class
        ).find()
        LogConfig.d("乳房检测历史：$query")
        val filterData = ArrayList<BreastHistoryTimeModel>()
        query.forEach {
            it?.let {
                val calendar = Calendar.getInstance()
                // Months are stored 1 to 12, so one is subtracted for Calendar; seconds and
                // milliseconds keep their current values, so the cutoff is that day at 00:00 plus
                // the current seconds. An entry for today is kept and one for tomorrow is dropped.
                calendar.set(it.year, it.month - 1, it.day, 0, 0)
                if (System.currentTimeMillis() >= calendar.time.time) {
                    filterData.add(it)
                }
            }
        }
        LogConfig.d("filterData：" + filterData.size)
        //为RecyclerView设置适配器
        val breastHistoryAdapter = BreastHistoryAdapter(LayoutIds.item_breast_history_time, filterData)
        mBind.recyclerView.adapter = breastHistoryAdapter
    }

    override fun onClick(v: View) {
    }
}
