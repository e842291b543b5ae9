/*
 * Attaches or refreshes the RecyclerView adapter over the activity's adapterData, then clears the
 * loading flag and sets the page state.
 */
package com.dradanor.orunningplus.function.details.heartDetails.more

import androidx.recyclerview.widget.LinearLayoutManager


class ShowMoreAdapterUpdate(
    private val activity: ShowMoreDataActivity
) {
    fun update() {
        // The first call wraps activity.adapterData in a new NestedRecyclerViewAdapter, and later
        // calls reuse that adapter.
        if (activity.mBind.heartDataList.adapter == null) {
            activity.mBind.heartDataList.adapter =
                NestedRecyclerViewAdapter(activity.adapterData)
        } else {
            // Refresh the existing adapter and return to the last visible row
            activity.lastVisiblePosition = (activity.mBind.heartDataList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // The last visible position is read before the full refresh.
            activity.mBind.heartDataList.adapter!!.notifyDataSetChanged()
            activity.mBind.heartDataList.scrollToPosition(
                activity.lastVisiblePosition
            )
        }
        // Both paths reset isLoading.
        activity.isLoading = false
        activity.pageState = 3
    }
}
