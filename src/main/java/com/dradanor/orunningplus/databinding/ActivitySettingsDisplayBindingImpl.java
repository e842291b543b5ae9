/*
 * Binds the display-settings screen's views to typed fields and keeps the included toolbar binding
 * in step with it. The static tables tell mapBindings where each view goes in a 20-slot array. The
 * private constructor passes those slots to the base class, registers the toolbar as a child and
 * schedules a first rebind. mDirtyFlags, guarded by this object's lock, records pending work:
 * invalidateAll and onChangeToolbar set it, executeBindings clears it. This layout has no
 * variables of its own, so each rebind only forwards to the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivitySettingsDisplayBindingImpl extends ActivitySettingsDisplayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The one included layout, toolbar_common, sits inside the view at slot 0 (the root), and
        // its binding goes to slot 3. The 20 here matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {3},
            new int[] {LayoutIds.toolbar_common});
        // Ids map to slots 1, 2 and 4 to 19. Slot 0 has no id entry and is found through its
        // layout tag, and slot 3 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.line3, 1);
        sViewsWithIds.put(ViewIds.line4, 2);
        sViewsWithIds.put(ViewIds.tv_title_brightness, 4);
        sViewsWithIds.put(ViewIds.seekbar, 5);
        sViewsWithIds.put(ViewIds.always_on_display_rl, 6);
        sViewsWithIds.put(ViewIds.tv_title_always_on_display, 7);
        sViewsWithIds.put(ViewIds.sb_always_on_display, 8);
        sViewsWithIds.put(ViewIds.rl_remind_star, 9);
        sViewsWithIds.put(ViewIds.tv_time_setting_type2, 10);
        sViewsWithIds.put(ViewIds.tv_time_start, 11);
        sViewsWithIds.put(ViewIds.rl_reminder_set_end, 12);
        sViewsWithIds.put(ViewIds.tv_time_setting_type3, 13);
        sViewsWithIds.put(ViewIds.tv_time_end, 14);
        sViewsWithIds.put(ViewIds.wake_up_rl, 15);
        sViewsWithIds.put(ViewIds.tv_title_wake_up, 16);
        sViewsWithIds.put(ViewIds.sb_wake_up, 17);
        sViewsWithIds.put(ViewIds.tv_title_duration, 18);
        sViewsWithIds.put(ViewIds.rv_duration, 19);
    }

    /**
     * Bit 0x1 means the toolbar reported a change and bit 0x2 means a full invalidate. -1L starts
     * with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingsDisplayBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root once and returns the 20-slot array that the private constructor
        // reads by index. A slot whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.suke.widget.SwitchButton) bindings[8]
            , (com.suke.widget.SwitchButton) bindings[17]
            , (android.widget.SeekBar) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(includeToolbar);
        // Clears the tag the layout gave the root so that mapBindings could find it.
        this.linearLayout.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is folded into the
                // full-refresh bit: flags of 0x1 become 0x2.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, because this binding's executeBindings only forwards
        // work to it.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Runs outside the lock because it reads only the child's state. A dirty toolbar makes the
        // screen count as pending even when mDirtyFlags is 0.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the toolbar's lifecycle-aware observers follow the same
        // owner as this screen.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the toolbar binding, is the only observed field. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Field id 0 is the data-binding id for a change to all properties. Only that id sets 0x1,
        // so flags of 0 become 0x1 and hasPendingBindings turns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change the toolbar reports during its
            // own bind sets 0x1 again for a later pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings at once; this is all the binding work this layout
        // has.
        executeBindingsOn(includeToolbar);
    }

}
