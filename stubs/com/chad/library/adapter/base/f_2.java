// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): the item-click listener under the
// minified name the app's listeners implement; it is BaseQuickAdapter.OnItemClickListener.
package com.chad.library.adapter.base;

public interface f_2 extends BaseQuickAdapter.OnItemClickListener {
}
