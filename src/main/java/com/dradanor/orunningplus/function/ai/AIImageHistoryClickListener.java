/*
 * Handles the three buttons of the AI image history screen, picked by the type given at
 * construction. Type 0 closes the screen, type 1 toggles edit mode, and any other type deletes the
 * selected images. Edit mode lives in the activity's isLoaded flag and is copied into the
 * adapter's selectMode, the delete bar and the edit label. Deletion removes the selected beans
 * from the activity's imageList, refreshes the adapter and hands the removed beans to a coroutine
 * launched on the activity.
 */
package com.dradanor.orunningplus.function.ai;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import coroutines.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AIImageHistoryClickListener implements View.OnClickListener {
    public final int type;
    public final AIImageHistoryActivity activity;

    public AIImageHistoryClickListener(AIImageHistoryActivity aIImageHistoryActivity, int i) {
        this.type = i;
        this.activity = aIImageHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        AIImageHistoryActivity aIImageHistoryActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = AIImageHistoryActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(aIImageHistoryActivity, "this$0");
                aIImageHistoryActivity.finish();
                return;
            case 1:
                int i3 = AIImageHistoryActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(aIImageHistoryActivity, "this$0");
                // isLoaded serves as the edit-mode flag, and its new value is kept in z so the
                // adapter receives exactly the same value.
                boolean z = !aIImageHistoryActivity.isLoaded;
                aIImageHistoryActivity.isLoaded = z;
                AIHistoryImageAdapter aIHistoryImageAdapter = aIImageHistoryActivity.adapter;
                if (aIHistoryImageAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // selectMode is set before notifyDataSetChanged so that the redrawn rows use the
                // new mode.
                aIHistoryImageAdapter.selectMode = z;
                aIHistoryImageAdapter.notifyDataSetChanged();
                aIImageHistoryActivity.getMBind().deleteLayout.setVisibility(aIImageHistoryActivity.isLoaded ? View.VISIBLE : View.GONE);
                if (aIImageHistoryActivity.isLoaded) {
                    aIImageHistoryActivity.getMBind().tvEdit.setText("Cancel");
                    return;
                } else {
                    aIImageHistoryActivity.getMBind().tvEdit.setText("Edit");
                    return;
                }
            default:
                int i4 = AIImageHistoryActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(aIImageHistoryActivity, "this$0");
                // Selected beans go into a separate list first, because removing from imageList
                // while iterating over it would throw ConcurrentModificationException.
                ArrayList arrayList = new ArrayList();
                ArrayList<AIImageBean> arrayList2 = aIImageHistoryActivity.imageList;
                for (AIImageBean aIImageBean : arrayList2) {
                    if (aIImageBean.isSelect) {
                        arrayList.add(aIImageBean);
                    }
                }
                // removeAll matches beans through AIImageBean.equals. With nothing selected the
                // set is empty and nothing is removed, but the refresh and the coroutine launch
                // below still run with an empty list.
                arrayList2.removeAll(kotlin.collections.CollectionsKt.toSet(arrayList));
                RecyclerView.Adapter adapter = aIImageHistoryActivity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    CoroutineLauncher.launch(aIImageHistoryActivity, null, new CleanTempFilesCoroutine(arrayList).asBlock(), 3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
        }
    }
}
