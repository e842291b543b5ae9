/*
 * Handles pull-to-refresh and item taps on the today screen of IcTodaySpecificFragment. A refresh
 * updates the connection state, asks RealmUpdateManager for the fragment's current date and hands
 * that date to the presenter, while a tap opens sport details for the tapped SportModel.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.LogConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import logging.Logger2

class IcTodayListener(val fragment: IcTodaySpecificFragment) : OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    override fun onRefresh(smartRefreshLayout: RefreshLayout) {
        fragment.setConnectState(RealmUpdateManager.getInstance().isConnected())
        Logger2.log("启用刷新方法  下拉 ")
        // The refresh indicator is closed on a fixed 2000 ms delay, not when the query below
        // finishes.
        smartRefreshLayout.finishRefresh(2000)
        RealmUpdateManager.getInstance().queryTodayData(fragment.currentDate)

        Logger2.log("初始化首页数据  下拉 ")
        // Without a presenter the injector is set up instead, and this refresh passes no date to
        // the presenter.
        if (fragment.mPresenter != null) {
            Logger2.log("初始化首页数据 setDate ")
            fragment.mPresenter.setDate(fragment.currentDate)
        } else {
            fragment.initInjector()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {

        val sportBean = adapter.getData()[position] as SportModel
        Logger2.log("運動界面  sportBean  $sportBean")
        // Posted sticky before the activity starts, so SportDetailsActivity can still get the
        // SportModel after it subscribes.
        EventBus.getDefault().postSticky(
                EventMessage("SPORT_DATE", sportBean)
            )
        fragment.startTo(
            Intent(
                fragment.getActivity(),
                SportDetailsActivity::class.java
            )
        )
    }
}
