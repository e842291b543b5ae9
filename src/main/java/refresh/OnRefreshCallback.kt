/*
 * Implementers write only the SmartRefreshLayout overload, and the library's callback reaches it
 * through the default method below.
 */
package refresh

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * A pull-to-refresh listener that receives the SmartRefreshLayout itself.
 */
interface OnRefreshCallback : OnRefreshListener {
    fun onRefresh(layout: SmartRefreshLayout)

    /**
     * The cast throws ClassCastException for any other RefreshLayout implementation.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        onRefresh(refreshLayout as SmartRefreshLayout)
    }
}
