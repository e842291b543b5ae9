// Stand-in for BaseRecyclerViewAdapterHelper (not served): child view click callback as the callers name it at top
// level (onItemChildClicked); it is the adapter's BaseQuickAdapter.OnItemChildClickListener.
package com.chad.library.adapter.base;

import android.view.View;

public interface OnItemChildClickListener extends BaseQuickAdapter.OnItemChildClickListener {
    void onItemChildClicked(BaseQuickAdapter<?, ?> adapter, View view, int position);

    @Override
    default void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onItemChildClicked(adapter, view, position);
    }
}
