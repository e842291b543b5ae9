/*
 * Binds the OpenaiDial screen's layout, which has no includes. sViewsWithIds puts 21 views, from
 * the toolbar row to the prompt field and start button, in slots 1 to 21 after the root at 0. The
 * constructor casts those slots into the superclass fields in the superclass's own parameter
 * order, stores this binding on the root view bgView and schedules a first pass. With no children
 * and no handled fields, mDirtyFlags holds at most 0x1 after construction; invalidateAll sets that
 * bit and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ActivityOpenaiDialBindingImpl extends ActivityOpenaiDialBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run from 1 to 21 in id order; the highest, 21, sets the minimum array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_title, 3);
        sViewsWithIds.put(ViewIds.toolbar_setting, 4);
        sViewsWithIds.put(ViewIds.view_line, 5);
        sViewsWithIds.put(ViewIds.history_title_tv, 6);
        sViewsWithIds.put(ViewIds.history_more_tv, 7);
        sViewsWithIds.put(ViewIds.no_history_tv, 8);
        sViewsWithIds.put(ViewIds.no_data_tv, 9);
        sViewsWithIds.put(ViewIds.history_image_ll, 10);
        sViewsWithIds.put(ViewIds.ai_history1_img, 11);
        sViewsWithIds.put(ViewIds.ai_history2_img, 12);
        sViewsWithIds.put(ViewIds.ai_history3_img, 13);
        sViewsWithIds.put(ViewIds.new_picture_tv, 14);
        sViewsWithIds.put(ViewIds.new_picture_rv, 15);
        sViewsWithIds.put(ViewIds.add_picture_tip_tv, 16);
        sViewsWithIds.put(ViewIds.ll_animation, 17);
        sViewsWithIds.put(ViewIds.iv_connect, 18);
        sViewsWithIds.put(ViewIds.tv_connect_searching, 19);
        sViewsWithIds.put(ViewIds.prompt_et, 20);
        sViewsWithIds.put(ViewIds.bt_start, 21);
    }

    public ActivityOpenaiDialBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 22 slots hold the root plus the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ActivityOpenaiDialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass, not the slots: add_picture_tip_tv's slot 16 comes first
        // and tv_connect_searching's slot 19 comes last. A slot cast to the wrong type throws
        // ClassCastException.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[16]
                , (com.dradanor.orunningplus.view.RoundCornerImageView) bindings[11]
                , (com.dradanor.orunningplus.view.RoundCornerImageView) bindings[12]
                , (com.dradanor.orunningplus.view.RoundCornerImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[0]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
                , (android.widget.EditText) bindings[20]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
        );
        // The root LinearLayout is bgView; its lookup tag is cleared before setRootTag stores this
        // binding there.
        this.bgView.setTag(null);
        setRootTag(bgView);
        // The field initializer set every bit; this reduces the flags to 0x1 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // There is a single bit, so repeated calls leave it at 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no children to ask, so the answer depends on this bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is handled; every report gets false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bit finishes the pass; nothing is bound from here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
