/*
 * Binds the voice-broadcast settings layout: idToIndex assigns slots 1 to 18 to view ids,
 * mapBindings fills a 19-slot array, and the private constructor casts each slot into a base class
 * field or, for tv_view_motion3, a local. The constructor then clears the root layout's tag,
 * registers the binding on the root view and calls invalidateAll, which sets dirtyFlags to 1 and
 * requests a rebind. executeBindings only resets the flag to 0, because nothing is bound.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public class ViewMotionSettingsVoiceBindingImpl extends ViewMotionSettingsVoiceBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // The constructor casts by these slot numbers, so a new view needs an unused slot here, a
        // matching cast and a larger count in mapBindings.
        idToIndex.put(ViewIds.tv_view_motion1, 1);
        idToIndex.put(ViewIds.sb_voice, 2);
        idToIndex.put(ViewIds.ll_motion_setting_broadcast, 3);
        idToIndex.put(ViewIds.tv_view_motion3, 4);
        idToIndex.put(ViewIds.tv_distance, 5);
        idToIndex.put(ViewIds.sb_distance, 6);
        idToIndex.put(ViewIds.tv_time, 7);
        idToIndex.put(ViewIds.sb_time, 8);
        idToIndex.put(ViewIds.rl_setting_voice_calories, 9);
        idToIndex.put(ViewIds.tv_motion_setting_cal, 10);
        idToIndex.put(ViewIds.sb_motion_setting_cal, 11);
        idToIndex.put(ViewIds.rl_setting_voice_heart, 12);
        idToIndex.put(ViewIds.tv_heart, 13);
        idToIndex.put(ViewIds.tv_view_motion4, 14);
        idToIndex.put(ViewIds.sb_heart, 15);
        idToIndex.put(ViewIds.tv_fre, 16);
        idToIndex.put(ViewIds.tv_view_motion2, 17);
        idToIndex.put(ViewIds.tv_text, 18);
    }

    public long dirtyFlags = -1L;

    public ViewMotionSettingsVoiceBindingImpl(View rootView, DataBindingComponent idComponent) {
        // 19 is the highest slot (18, tv_text) plus one for the root in slot 0.
        this(idComponent, rootView, ViewDataBinding.mapBindings(idComponent, rootView, 19, null, idToIndex));
    }

    private ViewMotionSettingsVoiceBindingImpl(DataBindingComponent idComponent, View rootView, Object[] bindings) {
        // Each cast must match the widget type in the layout. For example, slot 2 (sb_voice)
        // becomes voiceSwitch and slot 3 (ll_motion_setting_broadcast) becomes broadcastLayout, so
        // if a SwitchButton is replaced by another type, this cast throws ClassCastException when
        // the binding is built.
        super(idComponent, rootView, (LinearLayout) bindings[3], (LinearLayout) bindings[0],
                (RelativeLayout) bindings[9], (RelativeLayout) bindings[12], (SwitchButton) bindings[6],
                (SwitchButton) bindings[15], (SwitchButton) bindings[11], (SwitchButton) bindings[8],
                (SwitchButton) bindings[2], (ThemeTextView) bindings[5], (ThemeTextView) bindings[16],
                (ThemeTextView) bindings[13], (ThemeTextView) bindings[10], (ThemeTextView) bindings[18],
                (ThemeTextView) bindings[7], (ThemeTextView) bindings[1], (ThemeTextView) bindings[17],
                (ThemeTextView) bindings[14]);
        // Views without a field are still type-checked.
        ThemeTextView motion3Text = (ThemeTextView) bindings[4];
        rootLayout.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
