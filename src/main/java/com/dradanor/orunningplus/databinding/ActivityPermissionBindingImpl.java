/*
 * Binds the inflated permission layout, turning its tagged and id-bearing views into typed
 * superclass fields. mapBindings fills 25 slots. Slots 0 to 2 are the views that carry layout
 * tags, and slots 3 to 24 come from the id table. The constructor clears those three tags,
 * attaches the binding to the root and schedules a rebind. No variables exist, so mDirtyFlags only
 * records that a rebind is pending, under the object's lock.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

    /**
     * The numbering starts at 3 because slots 0 to 2 are filled from views carrying generated
     * binding tags rather than ids. The root is at 0, a LinearLayout at 1 and a RelativeLayout at
     * 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.app_icon_iv, 3);
        sViewsWithIds.put(ViewIds.app_name_tv, 4);
        sViewsWithIds.put(ViewIds.permission_list_title, 5);
        sViewsWithIds.put(ViewIds.contact_title_tv, 6);
        sViewsWithIds.put(ViewIds.contact_description_tv, 7);
        sViewsWithIds.put(ViewIds.storage_title_tv, 8);
        sViewsWithIds.put(ViewIds.storage_description_tv, 9);
        sViewsWithIds.put(ViewIds.sms_title_tv, 10);
        sViewsWithIds.put(ViewIds.sms_description_tv, 11);
        sViewsWithIds.put(ViewIds.location_title_tv, 12);
        sViewsWithIds.put(ViewIds.location_description_tv, 13);
        sViewsWithIds.put(ViewIds.notification_title_tv, 14);
        sViewsWithIds.put(ViewIds.notification_description_tv, 15);
        sViewsWithIds.put(ViewIds.camera_title_tv, 16);
        sViewsWithIds.put(ViewIds.camera_description_tv, 17);
        sViewsWithIds.put(ViewIds.nearly_device_tv, 18);
        sViewsWithIds.put(ViewIds.nearly_device_description_tv, 19);
        sViewsWithIds.put(ViewIds.phone_title_tv, 20);
        sViewsWithIds.put(ViewIds.phone_description_tv, 21);
        sViewsWithIds.put(ViewIds.call_log_tv, 22);
        sViewsWithIds.put(ViewIds.call_log_description_tv, 23);
        sViewsWithIds.put(ViewIds.bt_ok, 24);
    }

    public ActivityPermissionBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count of 25 is one more than the highest slot, 24, which belongs to bt_ok. Adding an
        // id beyond that would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order. For example,
        // slot 24 is passed third and slot 8 last. Each index must match the declared type of its
        // field.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            );
        // Each of the three tagged views has its tag cleared once mapping is done, so the
        // generated markers do not stay on the views.
        this.permissionLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
