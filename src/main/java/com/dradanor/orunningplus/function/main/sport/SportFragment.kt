package com.dradanor.orunningplus.function.main.sport

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sport.listener.SportItemClickListener
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.databinding.FragmentSportBinding
import com.dradanor.orunningplus.function.main.sport.mvp.SportPresenter
import com.dradanor.orunningplus.function.main.today.mvp.TodayPanelView
import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity
import com.dradanor.orunningplus.utils.AppUtils
import java.util.Date

/**
 * The sport history page: the workouts of the selected sport type (0 = all) with their totals,
 * a popup to pick the type, and a tap on a workout opens its details.
 */
class SportFragment : BaseFragment<FragmentSportBinding>(), TodayPanelView {

    private val mPresenter = SportPresenter()

    fun presenter(): SportPresenter = mPresenter

    /** The sport type shown, 0 for all types. */
    var currentModelType = 0

    val selectedSportType: Int
        get() = currentModelType

    var currentDate: Date = Date()

    /** The type choices of the popup, built by the presenter from the stored workouts. */
    var sportItems: ArrayList<SportModelItem> = arrayListOf()

    val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    private val records = arrayListOf<SportModel>()
    private lateinit var adapter: SportAdapter

    override fun getLayoutId(): Int = LayoutIds.fragment_sport

    override fun initInjector() {
        mPresenter.view = this
    }

    override fun initView() {
        adapter = SportAdapter(LayoutIds.item_sport, records)
        adapter.setOnItemClickListener(SportItemClickListener(this, 1))
        mBind.rvSport.layoutManager = LinearLayoutManager(mActivity)
        mBind.rvSport.adapter = adapter
        mBind.tvSportMode.setOnClickListener { showPopupWindow(it) }
        mBind.ivOpen.setOnClickListener { showPopupWindow(it) }
        mBind.ivStatistics.setOnClickListener { startTo(Intent(mActivity, SportStatisticsActivity::class.java)) }
        // The page takes the theme's background as the other tabs do (two colours: a left-to-right
        // gradient), so the rows' theme-coloured texts stand on it.
        if (getNavBackColor1() != "") {
            mBind.topLayout.setBackgroundColor(AppUtils.parseColorOrDefault(getNavBackColor1()))
            if (getBackGroundColorLists()?.size == 2) {
                mBind.rootLayout.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)), AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))))
            } else {
                mBind.rootLayout.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
    }

    override fun lazyLoadData() {
        mPresenter.loadSportItems()
        mPresenter.loadRecords(currentModelType, currentDate)
    }

    override fun viewResume() {
        mPresenter.loadRecords(currentModelType, currentDate)
    }

    override fun onDestroyView() {
        mPresenter.detachView()
        super.onDestroyView()
    }

    /** The display name of a sport type code. */
    fun getSportName(model: Int): String = AppUtils.getSportTypeName(model)

    override fun updateHeaderStats(time: String, total: String, count: String, days: String, calories: String) {
        if (!isAdded) return
        mBind.tvTotalDistance.text = time
        mBind.tvSportTotalDistance.text = total
        mBind.tvTimes.text = count
        mBind.tvSportDays.text = days
        mBind.tvTotalCalories.text = calories
    }

    override fun showSportList(list: MutableList<SportModel>) {
        if (!isAdded) return
        records.clear()
        records.addAll(list)
        adapter.notifyDataSetChanged()
        mBind.ivNotsport.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The sport-type popup under [view]; a choice reloads the list (SportItemClickListener mode 0).
     */
    fun showPopupWindow(view: View) {
        val popupView = LayoutInflater.from(mActivity).inflate(LayoutIds.pop_sport_model, null)
        val recyclerView = popupView.findViewById<RecyclerView>(ViewIds.rv_sport_model)!!
        // The popup stands on the page's background, as the statistics page's type popup does, so
        // its theme-coloured names do not lie over the list.
        popupView.background = mBind.rootLayout.background?.constantState?.newDrawable()
        val typeAdapter = SportModeSelectAdapter(LayoutIds.item_sport_model, sportItems)
        typeAdapter.themeColor = themeColor
        typeAdapter.setOnItemClickListener(SportItemClickListener(this, 0))
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = typeAdapter
        popupWindow.contentView = popupView
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        if (!popupWindow.isShowing) popupWindow.showAsDropDown(view)
    }
}
