/*
 * Binds the automatic-planning measurement layout, which holds an included toolbar_common layout,
 * to typed view fields and keeps the nested ToolbarCommonBinding in step with this one.
 * mapBindings fills 25 slots: sIncludes places the included binding in slot 1, and sViewsWithIds
 * places views in slots 2 to 24. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the toolbar binding, so the pair is invalidated, checked and
 * bound together. onFieldChange is the only path that ORs a bit into mDirtyFlags; the other
 * methods replace the flags or clear them.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.MapScaleView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityAutomaticPlanningMeasurementBindingImpl extends ActivityAutomaticPlanningMeasurementBinding{

    /**
     * Tells mapBindings which layouts are included inside which view, and which slot receives each
     * included binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The view in slot 0 contains one include, toolbar_common, inflated from
        // LayoutIds.toolbar_common with its binding stored in slot 1; the three arrays are read in
        // parallel by index.
        sIncludes.setIncludes(0
            , new String[] {"toolbar_common"}
            , new int[] {1}
            , new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.map_automatic_planning_measurement, 2);
        sViewsWithIds.put(ViewIds.iv_icon_zhongxin_automatic_planning_measurement, 3);
        sViewsWithIds.put(ViewIds.iv_icon_ditu_automatic_planning_measurement, 4);
        sViewsWithIds.put(ViewIds.cv_map_zoom_automatic_planning_measurement, 5);
        sViewsWithIds.put(ViewIds.ll_map_zoom_automatic_planning_measurement, 6);
        sViewsWithIds.put(ViewIds.tv_map_zoom, 7);
        sViewsWithIds.put(ViewIds.tv_map_zoom_unit, 8);
        sViewsWithIds.put(ViewIds.blc_map_zoom_automatic, 9);
        sViewsWithIds.put(ViewIds.cv_lanlng_automatic_planning_measurement, 10);
        sViewsWithIds.put(ViewIds.ll_lanlng_automatic_planning_measurement, 11);
        sViewsWithIds.put(ViewIds.tv_latlng_lat, 12);
        sViewsWithIds.put(ViewIds.tv_latlng_lat_unit, 13);
        sViewsWithIds.put(ViewIds.tv_latlng_lng, 14);
        sViewsWithIds.put(ViewIds.tv_latlng_lng_unit, 15);
        sViewsWithIds.put(ViewIds.tv_latlng_mi, 16);
        sViewsWithIds.put(ViewIds.tv_latlng_mi_unit, 17);
        sViewsWithIds.put(ViewIds.cv_lanlng_automatic_planning_measurement_bottom, 18);
        sViewsWithIds.put(ViewIds.ll_automatic_planning_measurement_bottom, 19);
        sViewsWithIds.put(ViewIds.iv_sport_manual_measurement_mi, 20);
        sViewsWithIds.put(ViewIds.tv_map_measurement_back, 21);
        sViewsWithIds.put(ViewIds.tv_map_measurement_redo, 22);
        sViewsWithIds.put(ViewIds.tv_map_measurement_add, 23);
        sViewsWithIds.put(ViewIds.tv_map_measurement_clear, 24);
    }

    // 0x1: the included toolbar changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    /**
     * Passes sIncludes so that slot 1 holds a ToolbarCommonBinding rather than a bare view, which
     * the private constructor then casts.
     */
    public ActivityAutomaticPlanningMeasurementBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAutomaticPlanningMeasurementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MapScaleView) bindings[9]
            , (ToolbarCommonBinding) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ThemeTextView) bindings[20]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[17]
            , (ThemeTextView) bindings[23]
            , (ThemeTextView) bindings[21]
            , (ThemeTextView) bindings[24]
            , (ThemeTextView) bindings[22]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            );
        // Registers the toolbar as a contained binding, so a rebind the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits rather than OR-ing into them; the toolbar gets its own
                // invalidation on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags and outside the lock, so a pending toolbar rebind
        // also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRootAutomaticPlanningToor((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRootAutomaticPlanningToor(ToolbarCommonBinding RootAutomaticPlanningToor, int fieldId) {
        // field id 0 stands for all properties of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the toolbar bit and returns true, which asks for a rebind; any other
                    // fieldId returns false without touching the flags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears every flag, including one set by a toolbar change, before the toolbar is
            // bound.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, if any, as part of this pass.
        executeBindingsOn(toolbar);
    }
}
