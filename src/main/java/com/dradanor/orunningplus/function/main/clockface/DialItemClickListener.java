/*
 * Handles clicks on dial list rows and on views inside those rows, sharing one dial list and one
 * fragment. A row click, while the device is connected, moves the single selected flag to the
 * clicked row and stores its dialId as the current dial. It then passes that id to the presenter's
 * deleteDial. When the device is not connected, it only shows a not-connected toast. A child click
 * on a row with a non-zero dialType first goes through the editor path, in which two BLE names use
 * a slot id derived from the second-to-last dial. The selection then moves to that row in the same
 * way.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenter;
import com.dradanor.orunningplus.function.dialSelect.ItemDialSelect;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import app.resources.StringResources;

import java.util.List;

public final class DialItemClickListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public final ClockFaceFragmentIC fragment;
    /**
     * Holds ItemDialSelect entries indexed by the adapter position i, so its order must match the
     * adapter's rows.
     */
    public final List dialList;

    public DialItemClickListener(ClockFaceFragmentIC fragment, List list) {
        this.dialList = list;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        List itemDialList = this.dialList;
        Intrinsics.checkNotNullParameter(itemDialList, "$itemDialList");
        ClockFaceFragmentIC fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Lazy configHolder = UserManager.lazyInstance;
        // While disconnected, no flag or stored dial id changes.
        if (RealmUpdateManager.getInstance().isConnected()) {
            int size = itemDialList.size();
            // Every flag is cleared first, so after the next line row i is the only selected
            // entry.
            for (int i2 = 0; i2 < size; i2++) {
                ItemDialSelect itemDialSelect = (ItemDialSelect) itemDialList.get(i2);
                if (itemDialSelect.selected) itemDialSelect.selected = false;
            }
            ((ItemDialSelect) itemDialList.get(i)).selected = true;
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            Logger2.log("改变表盘：" + ((ItemDialSelect) itemDialList.get(i)).dialId);
            Lazy configHolder2 = UserManager.lazyInstance;
            // The same dialId goes first to the stored current dial and then to the presenter's
            // deleteDial.
            RealmUpdateManager.getInstance().setCurrentDialId(((ItemDialSelect) itemDialList.get(i)).dialId);
            ((DialSelectPresenter) fragment.getPresenter()).deleteDial(((ItemDialSelect) itemDialList.get(i)).dialId);
        } else {
            int i3 = StringResources.device_state_not_conn;
            OSportApplication.Companion.getClass();
            // The message is read from the application context rather than from the fragment.
            String string = ApplicationHolder.getContext().getResources().getString(i3);
            Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
            fragment.showToast(string);
        }
    }

    /**
     * Child-view click. A non-zero dialType first tries to open the editor. After that, unless
     * disconnected, a non-empty list has its selection moved to row i.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        List itemDialList = this.dialList;
        Intrinsics.checkNotNullParameter(itemDialList, "$itemDialList");
        ClockFaceFragmentIC fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The row is fetched before any check, so an index out of range throws here.
        ItemDialSelect itemDialSelect = (ItemDialSelect) itemDialList.get(i);
        if (itemDialSelect.dialType != 0) {
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            Logger2.trace("Item中元素点击 编辑");
            Lazy configHolder = UserManager.lazyInstance;
            if (RealmUpdateManager.getInstance().isConnected()) {
                DeviceInfoModel deviceInfoModel = fragment.deviceInfo;
                // Only these two BLE names take the slot path; every other name opens the editor
                // on the row's own dialId.
                if (!Intrinsics.areEqual(deviceInfoModel.getBleName(), "SW1371H") && !Intrinsics.areEqual(deviceInfoModel.getBleName(), "SW1372H")) {
                    fragment.openDialEditor(i, itemDialSelect.dialId);
                } else if (itemDialList.size() > 2) {
                    // These models edit the slot following the second-to-last dial
                    itemDialSelect.selected = true;
                    // For example, a list of three dials with ids 1, 2 and 5 gives slot id 2 + 1 =
                    // 3. With two or fewer rows this branch does nothing.
                    RealmUpdateManager.getInstance().setCurrentDialId(1 + ((ItemDialSelect) itemDialList.get(itemDialList.size() - 2)).dialId);
                    ((DialSelectPresenter) fragment.getPresenter()).deleteDial(1 + ((ItemDialSelect) itemDialList.get(itemDialList.size() - 2)).dialId);
                    fragment.openDialEditor(i, 1 + ((ItemDialSelect) itemDialList.get(itemDialList.size() - 2)).dialId);
                }
            } else {
                int i3 = StringResources.device_state_not_conn;
                OSportApplication.Companion.getClass();
                String string = ApplicationHolder.getContext().getResources().getString(i3);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                fragment.showToast(string);
                // Returning here skips the selection block below, so a disconnected click changes
                // nothing.
                return;
            }
        }
        // This does not run when disconnected. After the slot editor was opened above it still
        // overwrites the current dial id set there with row i's own id.
        if (itemDialList.isEmpty()) return;
        int size = itemDialList.size();
        for (int i4 = 0; i4 < size; i4++) {
            ItemDialSelect itemDialSelect2 = (ItemDialSelect) itemDialList.get(i4);
            // This also clears the flag that the slot path set on the same row.
            if (itemDialSelect2.selected) itemDialSelect2.selected = false;
        }
        itemDialSelect.selected = true;
        Lazy configHolder2 = UserManager.lazyInstance;
        // Rows with dialType 0 reach this line straight away, so a child click on them only
        // selects.
        RealmUpdateManager.getInstance().setCurrentDialId(itemDialSelect.dialId);
        ((DialSelectPresenter) fragment.getPresenter()).deleteDial(((ItemDialSelect) itemDialList.get(i)).dialId);
    }
}
