/*
 * Binds the views of the screen for changing plan days to the fields of
 * ActivityPlanChangeDaysBinding. mapBindings fills a 20-slot array from viewIndexMap, and the
 * private constructor hands selected slots to the parent in its parameter order. With no variables
 * or observed fields, dirtyFlags is the only state: it is set at construction and cleared by
 * executeBindings, and no view is ever written.
 */
package com.dradanor.orunningplus.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

@SuppressLint("RestrictedApi")
public class ActivityPlanChangeDaysBindingImpl extends ActivityPlanChangeDaysBinding {

    /**
     * Slots 1 to 19 are keyed by view id; slot 0 has no entry here but is still read by the
     * private constructor as a RelativeLayout.
     */
    public static final SparseIntArray viewIndexMap;
    // dirty flag
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ViewIds.toolbar, 1);
        viewIndexMap.put(ViewIds.iv_back, 2);
        viewIndexMap.put(ViewIds.toolbar_title, 3);
        viewIndexMap.put(ViewIds.view_line, 4);
        viewIndexMap.put(ViewIds.ll_dialog_running, 5);
        viewIndexMap.put(ViewIds.tv_training_start_q, 6);
        viewIndexMap.put(ViewIds.ll_add_rcpcat, 7);
        viewIndexMap.put(ViewIds.tv_add_rcpcat, 8);
        viewIndexMap.put(ViewIds.cv_custom_unselect, 9);
        viewIndexMap.put(ViewIds.ll_week_day, 10);
        viewIndexMap.put(ViewIds.tv_reminder_add_repeat_sun, 11);
        viewIndexMap.put(ViewIds.tv_reminder_add_repeat_mon, 12);
        viewIndexMap.put(ViewIds.tv_reminder_add_repeat_tue, 13);
        viewIndexMap.put(ViewIds.tv_reminder_add_repeat_wed, 14);
        viewIndexMap.put(ViewIds.tv_reminder_add_repeat_thu, 15);
        viewIndexMap.put(ViewIds.tv_reminder_add_repeat_fri, 16);
        viewIndexMap.put(ViewIds.tv_reminder_add_repeat_sat, 17);
        viewIndexMap.put(ViewIds.ll_plan_created, 18);
        viewIndexMap.put(ViewIds.tv_plan_created, 19);
    }

    public ActivityPlanChangeDaysBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 20 is the highest mapped index, 19, plus one. null means this layout includes no other
        // bound layout.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 20
                , null, viewIndexMap));
    }

    private ActivityPlanChangeDaysBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order. The seven day labels are
        // passed in a different order from their slots 11 to 17, so each cast has to match the
        // slot of its parameter rather than its position.
        super(bindingComponent, root, (ImageView) bindings[2], (LinearLayout) bindings[18],
                (LinearLayout) bindings[10], (RelativeLayout) bindings[0], (RelativeLayout) bindings[1],
                (ToolbarTextView) bindings[3], (ThemeTextView) bindings[8], (ThemeTextView) bindings[16],
                (ThemeTextView) bindings[12], (ThemeTextView) bindings[17], (ThemeTextView) bindings[11],
                (ThemeTextView) bindings[15], (ThemeTextView) bindings[13], (ThemeTextView) bindings[14]);
        // Only rootLayout has its tag reset; setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which only clears dirtyFlags.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag in the mapping below, standing for a full rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so this never reports a change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is ignored, and true comes back for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared without updating any view.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
