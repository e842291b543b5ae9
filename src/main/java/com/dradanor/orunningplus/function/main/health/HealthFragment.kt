/*
 * Shows the ECG records for one date as a list, and shows a placeholder view when there are none.
 * initInjector creates the presenter and attaches this fragment as its view. initView wires
 * clicks, builds the adapter and applies the theme colours. lazyLoadData reads the records for the
 * date from DataManager and hands them back through onEcgEcgDetailDataLoaded. That callback
 * replaces the adapter data and switches between the list and the placeholder. A sticky
 * "ECG_DETAIL_DATA" event triggers the same reload, and onDetach unregisters from the event bus
 * and detaches the presenter.
 */
package com.dradanor.orunningplus.function.main.health

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentHealthBinding
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogConfig
import event.EventMessage
import app.health.ui.ClickListener
import app.health.ui.HealthClickListener
import app.health.ui.ToolbarListener
import logging.Logger2
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.ThreadMode
import presenter.HealthPresenter
import presenter.HealthView
import com.dradanor.orunningplus.R as RU
import org.greenrobot.eventbus.Subscribe

class HealthFragment : BaseFragment<FragmentHealthBinding>(), HealthView {
    lateinit var mPresenter: HealthPresenter
    /**
     * This list is handed to the adapter at creation. Later results replace the adapter's data
     * through setNewData instead of being added here.
     */
    val ecgList = ArrayList<ECGModel>()
    /**
     * Set when the fragment is created; every query asks for records on this date.
     */
    var date= Date()

    companion object {
        val defaultTab = 0
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_health

    /**
     * This must run before lazyLoadData, because the reload checks that mPresenter is initialized
     * and does nothing otherwise.
     */
    override fun initInjector() {
        mPresenter = HealthPresenter()
        mPresenter.view = this
    }

    override fun initView() {
        registerEventBus(this)
        mBind.healthAnimationView.setOnClickListener(ClickListener(this, 0))
        mBind.tvAddDevice.setOnClickListener(ClickListener(this, 1))
        // The list is shown only when there are records; otherwise the placeholder view is shown
        // in its place.
        if (ecgList.isNotEmpty()) {
            mBind.swipeRefreshLayout.visibility = View.VISIBLE
            mBind.ecgLastTest.visibility = View.GONE
        } else {
            mBind.swipeRefreshLayout.visibility = View.GONE
            mBind.ecgLastTest.visibility = View.VISIBLE
        }
        var sss = LogConfig.LINE_SEPARATOR
            Logger2.e("输出ecgList==${ecgList.size}")
        // The adapter must exist before onEcgEcgDetailDataLoaded runs, because that callback uses
        // it directly.
        ecgAdapter = ECGAdapter(LayoutIds.item_ecg_list, ecgList)
        ecgAdapter!!.openLoadAnimation(4)
        ecgAdapter!!.onItemClickListener =HealthClickListener(this@HealthFragment)
        mBind.recyclerViewEcg.layoutManager = LinearLayoutManager(mActivity)
        mBind.recyclerViewEcg.adapter = ecgAdapter
        mBind.swipeRefreshLayout.setPrimaryColorsId(ColorIds.colorPrimary)
        mBind.swipeRefreshLayout.autoRefresh()
        mBind.swipeRefreshLayout.setOnRefreshListener(HealthClickListener(this))
        // The refresh indicator is finished with a delay of 50 so the auto refresh above does not
        // keep spinning.
        mBind.swipeRefreshLayout.finishRefresh(50)
        mBind.toolbar.setListener(ToolbarListener(this))
        var htag = getString(RU.string.ecg)
        // The ECG title is upper-cased with Locale.ROOT, so the result does not depend on the
        // device language.
        htag = htag.uppercase(Locale.ROOT)
        initToolbar(htag)

        // Theme colours are applied only when a navigation image colour is set. With an empty
        // value, the toolbar and body keep their layout colours.
        if (getnavImageColor1() != "") {
            mBind.toolbar.getMBind().imgDatePrevious.setColorFilter(
                ColorUtils.parseColorOrDefault(getThemeColor()?.navImageColor)
            )
            mBind.toolbar.getMBind().tvDateSwitchToday.setTextColor(
                ColorUtils.parseColorOrDefault(getThemeColor()?.navTextColor)
            )
            mBind.toolbar.getMBind().rootLayout.setBackgroundColor(
                ColorUtils.parseColorOrDefault(getThemeColor()?.navBackColor)
            )
            mBind.bodyTitle.setBackgroundColor(ColorUtils.parseColorOrDefault(getNavBackColor1()))
            mBind.recyclerViewEcg.setBackgroundColor(ColorUtils.parseColorOrDefault(getNavBackColor1()))
            mBind.toolbar.getMBind().imgDatePrevious.setColorFilter(
                ColorUtils.parseColorOrDefault(getnavImageColor1())
            )
            mBind.toolbar.getMBind().imgDateNext.setColorFilter(
                ColorUtils.parseColorOrDefault(getnavImageColor1())
            )

            // The "babyblue" theme keeps the date text colour set a few lines above from
            // navTextColor; other themes use getnavTextColor1 instead.
            if (getThemeColor()?.themeName !="babyblue") {
                mBind.toolbar.getMBind().tvDateSwitchToday.setTextColor(
                    ColorUtils.parseColorOrDefault(getnavTextColor1())
                )
                mBind.toolbar.getMBind().tvDateSwitchTime.setTextColor(
                    ColorUtils.parseColorOrDefault(getnavTextColor1())
                )
            }
            mBind.toolbar.getMBind().ivCandler.setColorFilter(
                ColorUtils.parseColorOrDefault(getnavTextColor1())
            )
            mBind.toolbar.getMBind().tvDay.setTextColor(ColorUtils.parseColorOrDefault(getnavTextColor1()))
            // Exactly two background colours give a left-to-right gradient; for example,
            // ["#112233", "#445566"] fades from the first to the second. Any other count uses only
            // the first colour, and a null list leaves parseColorOrDefault to supply its default.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val gradientDrawable= GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                        ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.bodyTitle.background = gradientDrawable
            }else{
                mBind.bodyTitle.setBackgroundColor( ColorUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))

            }

        }

    }

    /**
     * The query runs on the calling thread, and the results come back through the presenter's
     * view. The view is null after onDetach, so the callback is skipped then.
     */
    override fun lazyLoadData() {
        if (::mPresenter.isInitialized) {
            mPresenter.run {
                val ecgs = DataManager.queryEcg(date)
                var sss = LogConfig.LINE_SEPARATOR
                Logger2.e("getEcgData ${ecgs.size} ")
                this.view?.onEcgEcgDetailDataLoaded(ecgs)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        if (::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }

    /**
     * Because the event is sticky, a matching event posted before registration is delivered as
     * soon as initView registers. POSTING runs the reload on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "ECG_DETAIL_DATA") {
            lazyLoadData()
        }
    }

    override fun showAlert(message: String, isCancelable: Boolean, color: Int, showCancel: Boolean) {
    }

    override fun viewResume() {
    }

    /**
     * Ends any refresh in progress, swaps in the new list and applies the same list or placeholder
     * rule as initView.
     */
    override fun onEcgEcgDetailDataLoaded(list: List<ECGModel>) {
            Logger2.e("输出ecgs=$list")
        mBind.swipeRefreshLayout.finishRefresh()
        ecgAdapter!!.setNewData(list)
        if (list.isNotEmpty()) {
            mBind.swipeRefreshLayout.visibility = View.VISIBLE
            mBind.ecgLastTest.visibility = View.GONE
        } else {
            mBind.swipeRefreshLayout.visibility = View.GONE
            mBind.ecgLastTest.visibility = View.VISIBLE
        }
    }


    lateinit var ecgAdapter: ECGAdapter



}
