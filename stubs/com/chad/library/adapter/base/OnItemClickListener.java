// Stand-in for BaseRecyclerViewAdapterHelper (not served): item click callback as the callers name it at top level;
// it is the adapter's BaseQuickAdapter.OnItemClickListener.
package com.chad.library.adapter.base;

public interface OnItemClickListener extends BaseQuickAdapter.OnItemClickListener {
}
