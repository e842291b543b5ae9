/*
 * Shows one day's blood pressure readings on a screen built from a view binding, with
 * BPDetailsPresenter supplying the data. initData creates the presenter, attaches this activity as
 * its view and asks it to load selectedDate. setBpRange and showBpList are this class's
 * BPDetailsView callbacks: they fill the highest and lowest summary labels and the rows held in
 * bpList. initView reads the day from the intent, builds the list and paints every view from the
 * theme colours. onDestroy detaches the presenter.
 */
package com.dradanor.orunningplus.function.details.bpDeatails

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cybemex.BPDetailsDateListener
import cybemex.BPDetailsPresenter
import cybemex.BPDetailsView
import app.resources.StringResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBPDetailsBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Date
import logging.Logger2

class BPDetailsActivity : BaseActivity<ActivityBPDetailsBinding>(), BPDetailsView {

    lateinit var mPresenter: BPDetailsPresenter
    lateinit var adapter: BPDetailsAdapter
    private val bpList = arrayListOf<BPModel>()
    /**
     * Day whose readings are shown. It starts as now and initView replaces it with the "TodayDate"
     * intent extra; initData passes whatever value it holds when it runs.
     */
    private var selectedDate = Date()

    override fun getLayoutId() = LayoutIds.activity_b_p_details

    override fun initData() {
        mPresenter = BPDetailsPresenter()
        mPresenter.view = this
        mPresenter.loadData(selectedDate)
    }

    override fun initInfo() {

    }

    override fun initView() {
        // The extra holds epoch milliseconds, and the current time is used when it is absent, so
        // the screen opens on today.
        selectedDate = Date(intent.getLongExtra("TodayDate", Date().time))
        mBind.dateSwitch.setDayTime(selectedDate)
        initToolbar(mBind.includeToolbar, getString(StringResources.str_main_bp), true)
        mBind.rvBloodPressure.layoutManager = LinearLayoutManager(this)
        // The adapter is given bpList itself, which showBpList later refills in place.
        adapter = BPDetailsAdapter(LayoutIds.item_blood_pressure, bpList)
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT)
        mBind.rvBloodPressure.adapter = adapter

        mBind.dateSwitch.setListener(BPDetailsDateListener(this))
        // Theme styling runs only when a global text colour is set; otherwise the views keep their
        // layout colours, though the icon tint further down is decided separately.
        if (getThemeColor()?.globalTextColor != null) {
            val isNight = Logger2.getAppCustomConfig().isCustomThemeColor()
            // The white theme keeps its default toolbar when the custom theme colour flag is set,
            // as on the other detail screens; every other combination gets the theme's nav colours.
            if( !(getThemeColor()?.themeName == "white" && isNight)){
                val navTextColor = getThemeColor()?.navTextColor
                // Empty or null colour strings fall back to white, while a non-empty string that
                // Color.parseColor cannot read makes it throw IllegalArgumentException.
                mBind.includeToolbar.title.setTextColor(
                if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(
                    navTextColor) else Color.WHITE)
                val navBackColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.container.setBackgroundColor(if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(
                        navBackColor) else Color.WHITE)
            }

            mBind.tvMinBp.setTextColor(
                    AppUtils.parseColorOrDefault(
                            getThemeColor()?.globalTextColor))
            mBind.tvMaxBp.setTextColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvBpTitle.setTextColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvMinBpLabel.setTextColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvMinBpTime.setTextColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvMaxBpLabel.setTextColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvMaxBpTime.setTextColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.dateSwitch.findViewById<ThemeTextView>(ViewIds.tv_date_switch_today)?.setTextColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.dateSwitch.findViewById<ThemeTextView>(ViewIds.tv_date_switch_time)?.setTextColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.grayTextColor))
            // Exactly two background colours give a left-to-right gradient, so ["#112233",
            // "#445566"] runs from the first at the left edge to the second at the right. Any
            // other count, including a null list, paints the first entry alone, and getOrNull(0)
            // turns an empty list into null for parseColorOrDefault.
            if (getBackGroundColorLists()?.size == 2) {
                val gt = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(AppUtils.parseColorOrDefault(
                                getBackGroundColorLists()?.getOrNull(0)),
                                AppUtils.parseColorOrDefault(
                                        getBackGroundColorLists()?.get(1))))
               mBind.layoutBackground.background = gt
            } else {
                mBind.layoutBackground.setBackgroundColor(
                        AppUtils.parseColorOrDefault(
                                getBackGroundColorLists()?.getOrNull(0)))
            }

        }

        // Null passes this test as well as any set colour. With no theme at all both checks hold,
        // and the back arrow and the date switch's previous and next arrows are tinted with
        // parseColorOrDefault(null); the white theme leaves its icons untinted.
        if(getThemeColor()?.navImageColor!=""){
            if( getThemeColor()?.themeName!="white"){
                mBind.includeToolbar.backImage.setColorFilter(AppUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
                mBind.dateSwitch.findViewById<CircleImageView>(ViewIds.img_date_previous)?.setColorFilter(AppUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
                mBind.dateSwitch.findViewById<CircleImageView>(ViewIds.img_date_next)?.setColorFilter(AppUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
            }

        }
    }

    override fun onClick(v: View) {

    }

    /**
     * Writes the four strings exactly as given, adding no unit, to the lowest and highest value
     * labels and their time labels.
     */
    override fun setBpRange(maxBp: String, maxDesc: String?, minBp: String, minDesc: String?) {
        mBind.tvMinBp.text = minBp
        mBind.tvMinBpTime.text = minDesc
        mBind.tvMaxBp.text = maxBp
        mBind.tvMaxBpTime.text = maxDesc
    }

    /**
     * Clears and refills the list object the adapter was built with, rather than replacing it,
     * then tells the adapter to redraw every row; an empty list leaves the list blank.
     */
    override fun showBpList(list: List<BPModel>) {
        bpList.clear()
        bpList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Calls detachView on the presenter created in initData; mPresenter is lateinit, so this
     * relies on initData having run first.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

}
