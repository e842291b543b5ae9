/*
 * Binds the motion-settings screen, whose root holds three included layouts and no other mapped
 * views. mapBindings fills slot 0 with the root and slots 1 to 3 with the toolbar, voice and goal
 * bindings. The constructor hands these to the superclass and registers each include as a child.
 * mDirtyFlags keeps one bit per child (voice 0x1, toolbar 0x2, goal 0x4) and 0x8 for
 * invalidateAll. Invalidation, pending checks, lifecycle owner and execution are forwarded to the
 * children in the order toolbar, voice, goal.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;

public class ActivityMotionSettingsBindingImpl extends ActivityMotionSettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // All three includes hang off the root at slot 0; names, slots and layout ids line up by
        // position, so voice goes to slot 2 and goal to slot 3.
        sIncludes.setIncludes(0, new String[]{"toolbar_common", "view_motion_settings_voice", "view_motion_settings_goal"}, new int[]{1, 2, 3}, new int[]{LayoutIds.toolbar_common, LayoutIds.view_motion_settings_voice, LayoutIds.view_motion_settings_goal});
    }

    public ActivityMotionSettingsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No id table is passed, since only the root and the includes are mapped; that is why 4
        // slots suffice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private ActivityMotionSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes goal before voice, so slot 3 is passed ahead of slot 2.
        super(bindingComponent, root
                , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (com.dradanor.orunningplus.databinding.ViewMotionSettingsGoalBinding) bindings[3]
                , (com.dradanor.orunningplus.databinding.ViewMotionSettingsVoiceBinding) bindings[2]
        );
        // Each include becomes a child, so a rebind it requests is routed through this binding.
        setContainedBinding(this.includeToolbar);
        // Clears the root's lookup tag before setRootTag stores this binding there.
        this.root.setTag(null);
        setContainedBinding(this.goal);
        setContainedBinding(this.voice);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8 and replaces any child bits already set; for example, 0x5 becomes 0x8.
            mDirtyFlags = 0x8L;
        }
        // Each child is invalidated by its own call, because this binding's flags do not carry the
        // children's state.
        includeToolbar.invalidateAll();
        voice.invalidateAll();
        goal.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child with work pending, checking toolbar, voice and goal in turn.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (voice.hasPendingBindings()) {
            return true;
        }
        if (goal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No value is stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        voice.setLifecycleOwner(lifecycleOwner);
        goal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the flag mapping (0 voice, 1 toolbar, 2 goal), and the casts rely on
        // that numbering.
        switch (localFieldId) {
            case 0:
                return onChangeVoice((com.dradanor.orunningplus.databinding.ViewMotionSettingsVoiceBinding) object, fieldId);
            case 1:
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
            case 2:
                return onChangeGoal((com.dradanor.orunningplus.databinding.ViewMotionSettingsGoalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoice(com.dradanor.orunningplus.databinding.ViewMotionSettingsVoiceBinding Voice, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                    // A voice change sets 0x1; if the toolbar has changed too, the flags read 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Same rule as for voice, using bit 0x2; only field id 0 counts.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoal(com.dradanor.orunningplus.databinding.ViewMotionSettingsGoalBinding Goal, int fieldId) {
        // Bit 0x4 is for goal; after invalidateAll and a goal change, the flags read 0xC.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears all four bits at once; the children then run their own pending bindings in
            // the order toolbar, voice, goal.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(voice);
        executeBindingsOn(goal);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voice
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): goal
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
