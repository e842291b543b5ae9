/*
 * Defines the MVP contract for the weekly report screen. The view shows alerts, builds
 * CommonDialogs and shows the profile picture. The presenter fills three bar charts from maps of
 * label to entries and loads the profile picture. The model is an empty marker type.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.content.Context

import com.bumptech.glide.DateHelpers
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.view.CommonDialog

import mvp.MvpPresenter
import mvp.MvpView

interface WeeklyNewspaperContract {

    fun showBO(boBean: BOModel, max: Int, min: Int)

    interface View : MvpView {

        fun showAlert(str: String, b: Boolean, w: Int, b1: Boolean)

        fun getDialog(context: Context, title: String, message: String): CommonDialog

        fun showHeadPortrait(url: String)
    }

    interface Presenter : MvpPresenter {
        /**
         * Must be called before the chart and picture methods, which report back to this view.
         */
        fun attachView(mRootView: View)

        override fun detachView()

        fun showBarChart(xVals: Map<String,List<BarEntry>>, barChart: BarChart)

        fun showBarChart2(xVals: Map<String,List<BarEntry>>, barChart: BarChart)

        fun showBarChart3(xVals: Map<String,List<BarEntry>>, barChart: BarChart)

        fun getHeadPortrait(headPortraitPath: String)
    }

    interface Model {}
}
