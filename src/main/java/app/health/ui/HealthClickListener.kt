/*
 * Handles the health list: tapping an ECG row opens the replay screen and hands it that row's
 * ECGModel through a sticky event, and pull-to-refresh reloads the fragment's data.
 */
package app.health.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.OnItemClickListener
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.function.ecg.EcgReplayActivity
import com.dradanor.orunningplus.function.main.health.HealthFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import event.EventMessage
import android.view.View

class HealthClickListener(val fragment: HealthFragment) : OnItemClickListener, OnRefreshListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A null adapter or item makes this cast throw.
        val model = adapter?.getItem(position) as ECGModel
        fragment.startTo(EcgReplayActivity::class.java)
        // A sticky post keeps the model, so a subscriber that registers after this post still
        // receives it.
        EventBus.getDefault().postSticky(EventMessage("ECG_DETAIL_DATA", model))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.lazyLoadData()
    }

}
