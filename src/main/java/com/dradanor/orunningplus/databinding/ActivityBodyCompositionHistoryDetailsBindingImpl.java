/*
 * Concrete binding for the body composition history details screen. A static table assigns each
 * view id a slot, mapBindings walks the inflated layout into an 82-entry array, and the private
 * constructor casts chosen slots into the base class fields. setVariable stores nothing, so the
 * only tracked state is mDirtyFlags: bit 0 marks a change in the included toolbar binding and bit
 * 1 a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on the toolbar binding, so the two are kept in step.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityBodyCompositionHistoryDetailsBindingImpl extends ActivityBodyCompositionHistoryDetailsBinding {

    /**
     * Sized 82 to match the slot count given to mapBindings. Its entry at index 0 says the root
     * view in slot 0 holds the toolbar_common include, whose binding goes to slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(82);
    /**
     * Maps view id to slot index for slots 2 to 81. Slots 0 and 1 are absent because the root and
     * the included toolbar are not located by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the slot of the view holding the include. The three arrays pair layout name,
        // target slot 1 and layout resource by position, so they must keep the same length and
        // order.
        sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1},
                new int[]{LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the indexes the private constructor reads. For
        // example, tv_body_fat at 17 becomes bodyFatTitle, while tv_body_composition_body_fat at
        // 33 becomes bodyFatLabel.
        sViewsWithIds.put(ViewIds.sv_btn_body_compostion, 2);
        sViewsWithIds.put(ViewIds.rl_body_composition_img, 3);
        sViewsWithIds.put(ViewIds.iv_body_composition, 4);
        sViewsWithIds.put(ViewIds.tv_weight, 5);
        sViewsWithIds.put(ViewIds.tv_weight_value, 6);
        sViewsWithIds.put(ViewIds.tv_height_value, 7);
        sViewsWithIds.put(ViewIds.tv_basal_value, 8);
        sViewsWithIds.put(ViewIds.tv_basal_unit, 9);
        sViewsWithIds.put(ViewIds.tv_basal, 10);
        sViewsWithIds.put(ViewIds.tv_bone_mass_value, 11);
        sViewsWithIds.put(ViewIds.tv_bone_mass, 12);
        sViewsWithIds.put(ViewIds.tv_body_water_value, 13);
        sViewsWithIds.put(ViewIds.tv_body_water, 14);
        sViewsWithIds.put(ViewIds.tv_body_fat_value, 15);
        sViewsWithIds.put(ViewIds.tv_body_fat_unit, 16);
        sViewsWithIds.put(ViewIds.tv_body_fat, 17);
        sViewsWithIds.put(ViewIds.tv_protein_value, 18);
        sViewsWithIds.put(ViewIds.tv_protein, 19);
        sViewsWithIds.put(ViewIds.rl_body_composition_btn, 20);
        sViewsWithIds.put(ViewIds.rl_Long_body_composition, 21);
        sViewsWithIds.put(ViewIds.tv_Long_press_end, 22);
        sViewsWithIds.put(ViewIds.rl_rl_body_composition_1, 23);
        sViewsWithIds.put(ViewIds.rl_body_composition_bmi_img, 24);
        sViewsWithIds.put(ViewIds.iv_body_composition_bmi, 25);
        sViewsWithIds.put(ViewIds.tv_body_composition_bmi, 26);
        sViewsWithIds.put(ViewIds.iv_body_composition_bmis, 27);
        sViewsWithIds.put(ViewIds.tv_body_composition_bmi_value, 28);
        sViewsWithIds.put(ViewIds.tv_body_composition_bmi_value_unit, 29);
        sViewsWithIds.put(ViewIds.tv_body_composition_bmi_normal, 30);
        sViewsWithIds.put(ViewIds.rl_body_composition_body_fat_img, 31);
        sViewsWithIds.put(ViewIds.iv_body_composition_body_fat, 32);
        sViewsWithIds.put(ViewIds.tv_body_composition_body_fat, 33);
        sViewsWithIds.put(ViewIds.tv_body_composition_body_fat_value, 34);
        sViewsWithIds.put(ViewIds.tv_body_composition_body_fat_unit, 35);
        sViewsWithIds.put(ViewIds.tv_body_composition_body_fat_normal, 36);
        sViewsWithIds.put(ViewIds.rl_rl_body_composition_2, 37);
        sViewsWithIds.put(ViewIds.rl_body_composition_ffm_img, 38);
        sViewsWithIds.put(ViewIds.iv_body_composition_ffm, 39);
        sViewsWithIds.put(ViewIds.tv_body_composition_ffm, 40);
        sViewsWithIds.put(ViewIds.tv_body_composition_ffm_value, 41);
        sViewsWithIds.put(ViewIds.tv_body_composition_ffm_normal, 42);
        sViewsWithIds.put(ViewIds.rl_body_composition_muscle_img, 43);
        sViewsWithIds.put(ViewIds.iv_body_composition_muscle, 44);
        sViewsWithIds.put(ViewIds.tv_body_composition_muscle, 45);
        sViewsWithIds.put(ViewIds.tv_body_composition_muscle_value, 46);
        sViewsWithIds.put(ViewIds.tv_body_composition_muscle_normal, 47);
        sViewsWithIds.put(ViewIds.rl_rl_body_composition_3, 48);
        sViewsWithIds.put(ViewIds.rl_body_composition_subcu_fat_img, 49);
        sViewsWithIds.put(ViewIds.iv_body_composition_subcu_fat, 50);
        sViewsWithIds.put(ViewIds.tv_body_composition_subcu_fat, 51);
        sViewsWithIds.put(ViewIds.tv_body_composition_subcu_fat_value, 52);
        sViewsWithIds.put(ViewIds.tv_body_composition_subcu_fat_normal, 53);
        sViewsWithIds.put(ViewIds.rl_body_composition_body_water_img, 54);
        sViewsWithIds.put(ViewIds.iv_body_composition_body_water, 55);
        sViewsWithIds.put(ViewIds.tv_body_composition_body_water, 56);
        sViewsWithIds.put(ViewIds.tv_body_composition_body_water_value, 57);
        sViewsWithIds.put(ViewIds.tv_body_composition_body_water_normal, 58);
        sViewsWithIds.put(ViewIds.rl_rl_body_composition_4, 59);
        sViewsWithIds.put(ViewIds.rl_body_composition_skeletal_muscle_img, 60);
        sViewsWithIds.put(ViewIds.iv_body_composition_skeletal_muscle, 61);
        sViewsWithIds.put(ViewIds.tv_body_composition_skeletal_muscle, 62);
        sViewsWithIds.put(ViewIds.tv_body_composition_skeletal_muscle_value, 63);
        sViewsWithIds.put(ViewIds.tv_body_composition_skeletal_muscle_normal, 64);
        sViewsWithIds.put(ViewIds.rl_body_composition_bone_mass_img, 65);
        sViewsWithIds.put(ViewIds.iv_body_composition_bone_mass, 66);
        sViewsWithIds.put(ViewIds.tv_body_composition_bone_mass, 67);
        sViewsWithIds.put(ViewIds.tv_body_composition_bone_mass_value, 68);
        sViewsWithIds.put(ViewIds.tv_body_composition_bone_mass_normal, 69);
        sViewsWithIds.put(ViewIds.rl_rl_body_composition_5, 70);
        sViewsWithIds.put(ViewIds.rl_body_composition_protein_img, 71);
        sViewsWithIds.put(ViewIds.iv_body_composition_protein, 72);
        sViewsWithIds.put(ViewIds.tv_body_composition_protein, 73);
        sViewsWithIds.put(ViewIds.tv_body_composition_protein_value, 74);
        sViewsWithIds.put(ViewIds.tv_body_composition_protein_normal, 75);
        sViewsWithIds.put(ViewIds.rl_body_composition_basal_metabolism_img, 76);
        sViewsWithIds.put(ViewIds.iv_body_composition_basal_metabolism, 77);
        sViewsWithIds.put(ViewIds.tv_body_composition_basal_metabolism, 78);
        sViewsWithIds.put(ViewIds.tv_body_composition_basal_metabolism_value, 79);
        sViewsWithIds.put(ViewIds.tv_body_composition_basal_metabolism_unit, 80);
        sViewsWithIds.put(ViewIds.tv_body_composition_basal_metabolism_normal, 81);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before invalidateAll
     * runs. Afterwards only bit 0 (toolbar changed) and bit 1 (invalidated) are written. Always
     * read and written under this object's monitor.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings returns one entry per slot, 82 in all, with each found view at the index
     * assigned above. An id missing from the inflated layout leaves its slot null, and the cast in
     * the private constructor passes that null on.
     */
    public ActivityBodyCompositionHistoryDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }

    // Hands the views found in the layout to the base binding in its field order
    private ActivityBodyCompositionHistoryDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] binding) {
        // Arguments follow the base constructor's parameter order, not the slot numbers. Slots
        // left out, such as 4, 22 and 23, are located by mapBindings but kept in no field.
        super(bindingComponent, root,
                (ToolbarCommonBinding) binding[1],
                (ImageView) binding[27],
                (RelativeLayout) binding[20],
                (RelativeLayout) binding[3],
                (RelativeLayout) binding[0],
                (ConstraintLayout) binding[21],
                (ScrollView) binding[2],
                (ThemeTextView) binding[10],
                (ThemeTextView) binding[9],
                (ThemeTextView) binding[8],
                (ThemeTextView) binding[78],
                (ThemeTextView) binding[81],
                (ThemeTextView) binding[80],
                (ThemeTextView) binding[79],
                (ThemeTextView) binding[26],
                (ThemeTextView) binding[30],
                (ThemeTextView) binding[28],
                (ThemeTextView) binding[29],
                (ThemeTextView) binding[33],
                (ThemeTextView) binding[36],
                (ThemeTextView) binding[35],
                (ThemeTextView) binding[34],
                (ThemeTextView) binding[56],
                (ThemeTextView) binding[58],
                (ThemeTextView) binding[57],
                (ThemeTextView) binding[67],
                (ThemeTextView) binding[69],
                (ThemeTextView) binding[68],
                (ThemeTextView) binding[40],
                (ThemeTextView) binding[42],
                (ThemeTextView) binding[41],
                (ThemeTextView) binding[45],
                (ThemeTextView) binding[47],
                (ThemeTextView) binding[46],
                (ThemeTextView) binding[73],
                (ThemeTextView) binding[75],
                (ThemeTextView) binding[74],
                (ThemeTextView) binding[62],
                (ThemeTextView) binding[64],
                (ThemeTextView) binding[63],
                (ThemeTextView) binding[51],
                (ThemeTextView) binding[53],
                (ThemeTextView) binding[52],
                (ThemeTextView) binding[17],
                (ThemeTextView) binding[16],
                (ThemeTextView) binding[15],
                (ThemeTextView) binding[14],
                (ThemeTextView) binding[13],
                (ThemeTextView) binding[12],
                (ThemeTextView) binding[11],
                (ThemeTextView) binding[7],
                (ThemeTextView) binding[19],
                (ThemeTextView) binding[18],
                (ThemeTextView) binding[5],
                (ThemeTextView) binding[6]);
        // Marks this binding as the container of the toolbar binding, so a rebind the toolbar
        // requests is run through this binding rather than on its own.
        setContainedBinding(includeToolbar);
        // The root was located by its tag during mapping; the tag is cleared now that rootLayout
        // holds the view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, once every field is set, because it touches includeToolbar and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 1 replaces any earlier bits, including the toolbar
            // bit 0.
            mDirtyFlags = 2L;
        }
        // Cascades to the toolbar so its views are rebound too; without it, invalidating the
        // screen would leave the toolbar's state untouched.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones value left from construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flags, so the screen reports pending
        // work even when only the toolbar has some.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is matched and nothing is stored; the result is true for every id and
        // value, null included.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding follows the same lifecycle owner as the screen.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single observed slot reserved by the base constructor's count of 1.
        // Any other id falls through and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarCommonBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                // OR keeps bit 1 if a full invalidation is already pending. Returning true tells
                // the caller that a rebind is needed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the toolbar runs, so a change that arrives during the pass
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // This binding sets no values of its own; the pass only runs the toolbar binding's pending
        // work.
        executeBindingsOn(includeToolbar);
    }
}
