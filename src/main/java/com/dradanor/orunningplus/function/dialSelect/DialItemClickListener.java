/*
 * Handles taps on the dial list of DialSelectActivity, both on an item's child view and on the
 * item itself. Each path ends by marking one ItemDialSelect as selected, storing its dialId
 * through RealmUpdateManager.setCurrentDialId and passing the same id to the presenter's
 * deleteDial. When no device is connected, the item-tap path and the child path for non-zero
 * dialType items show only the "not connected" toast. The list given at construction is indexed
 * with the adapter position, so it must stay in step with the rows the adapter shows.
 */
package com.dradanor.orunningplus.function.dialSelect;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.Lazy;
import log.LogPrinter;
import app.resources.StringResources;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DialItemClickListener implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Each element is cast to ItemDialSelect at the position the adapter reports, so any other
     * element type or order fails here.
     */
    public final List items;
    public final DialSelectActivity activity;


    public DialItemClickListener(DialSelectActivity activity, List adapterDataList) {
        this.items = adapterDataList;
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        int i2 = DialSelectActivity.DEFAULT_POSITION;
        List itemDial = this.items;
        Intrinsics.checkNotNullParameter(itemDial, "$itemDialList");
        DialSelectActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Object item = itemDial.get(i);
        // Items with dialType 0 skip the connection check and the editor, and go straight to the
        // plain selection below.
        if (((ItemDialSelect) item).dialType != 0) {
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            LogPrinter.print("Item中元素点击 编辑");
            if (RealmUpdateManager.getInstance().isDeviceConnected()) {
                DeviceInfoModel model = activity.deviceInfo;
                // For these two device names, the editor target is not the clicked item but an id
                // one past the dialId of the second-to-last entry. For example, if that entry has
                // dialId 5, then id 6 is set as current, sent to deleteDial and opened in the
                // editor.
                if (Intrinsics.areEqual(model.getBleName(), "SW1371H") || Intrinsics.areEqual(model.getBleName(), "SW1372H")) {
                    // With two or fewer items this branch does nothing, and control falls through
                    // to the plain selection below.
                    if (itemDial.size() > 2) {
                        ItemDialSelect data = (ItemDialSelect) item;
                        // The loop below clears this flag and then sets it again on the same item,
                        // so in the end only the clicked item stays selected.
                        data.selected = true;
                        UserManager manager = RealmUpdateManager.getInstance();
                        long size = ((ItemDialSelect) itemDial.get(itemDial.size() - 2)).dialId + 1;
                        manager.setCurrentDialId(size);
                        DialSelectRouter router = activity.getPresenter();
                        long size2 = ((ItemDialSelect) itemDial.get(itemDial.size() - 2)).dialId + 1;
                        ((DialSelectPresenter) router).deleteDial(size2);
                        activity.openDialEditor(i, ((ItemDialSelect) itemDial.get(itemDial.size() - 2)).dialId + 1);
                    }
                } else {
                    activity.openDialEditor(i, ((ItemDialSelect) item).dialId);
                }
            } else {
                int i3 = StringResources.device_state_not_conn;
                String string = ApplicationHolder.getContext().getResources().getString(i3);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                activity.showToast(string);
                return;
            }
        }
        // This runs after the edit branch above unless it found no connection, so a child click
        // then ends with the clicked item selected and its id sent as the current dial.
        if (!itemDial.isEmpty()) {
            // Clears every selected flag first, so exactly one item is selected once the click is
            // done.
            int i5 = 0;
            int size = itemDial.size();
            while (i5 < size) {
                Object data = itemDial.get(i5);
                ItemDialSelect dial = (ItemDialSelect) data;
                if (dial.selected) {
                    ItemDialSelect dial1 = (ItemDialSelect) data;
                    dial1.selected = false;
                }
                i5++;
            }
            ((ItemDialSelect) item).selected = true;
            // This replaces any current dial id set in the two-device branch with the clicked
            // item's own id.
            RealmUpdateManager.getInstance().setCurrentDialId(((ItemDialSelect) item).dialId);
            DialSelectRouter router1 = activity.getPresenter();
            long j = ((ItemDialSelect) item).dialId;
            ((DialSelectPresenter) router1).deleteDial(j);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        int i2 = DialSelectActivity.DEFAULT_POSITION;
        List itemDial = this.items;
        Intrinsics.checkNotNullParameter(itemDial, "$itemDialList");
        DialSelectActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // When no device is connected, a plain item click does not change the list at all, even
        // for dialType 0 items; it only shows the toast.
        if (RealmUpdateManager.getInstance().isDeviceConnected()) {
            int i4 = 0;
            int size = itemDial.size();
            while (i4 < size) {
                Object data = itemDial.get(i4);
                ItemDialSelect dial = (ItemDialSelect) data;
                if (dial.selected) {
                    ItemDialSelect dial1 = (ItemDialSelect) data;
                    dial1.selected = false;
                }
                i4++;
            }
            Object item = itemDial.get(i);
            ItemDialSelect data = (ItemDialSelect) item;
            data.selected = true;
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            LogPrinter.log("改变表盘：" + ((ItemDialSelect) itemDial.get(i)).dialId);
            RealmUpdateManager.getInstance().setCurrentDialId(((ItemDialSelect) itemDial.get(i)).dialId);
            DialSelectRouter router1 = activity.getPresenter();
            long j = ((ItemDialSelect) item).dialId;
            ((DialSelectPresenter) router1).deleteDial(j);
            return;
        }
        int i5 = StringResources.device_state_not_conn;
        String string = ApplicationHolder.getContext().getResources().getString(i5);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
        activity.showToast(string);
    }
}
