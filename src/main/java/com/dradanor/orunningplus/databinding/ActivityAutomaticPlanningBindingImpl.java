/*
 * Binds the automatic planning screen. mapBindings fills 22 slots: the root RelativeLayout at 0,
 * the mapZoomLayout RelativeLayout at 1 and twenty views found by id at 2 to 21. The constructor
 * hands these to the base class in its parameter order. Slots 0 and 1 have no id entry, so they
 * are found by tag, and the constructor clears those tags afterwards. With no includes, observed
 * fields or expressions, the dirty-flag word only marks a pending pass, which executeBindings
 * clears.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ActivityAutomaticPlanningBindingImpl extends ActivityAutomaticPlanningBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slots 0 and 1 are
        // left for the tag-located views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back_automatic_pianning_toolbar_common, 2);
        sViewsWithIds.put(ViewIds.tv_automatic_pianning_toolbar_common, 3);
        sViewsWithIds.put(ViewIds.fl_map_automatic_planning, 4);
        sViewsWithIds.put(ViewIds.cv_icon_ceju_automatic, 5);
        sViewsWithIds.put(ViewIds.cv_icon_zhongxin_automatic, 6);
        sViewsWithIds.put(ViewIds.cv_icon_ditu_automatic, 7);
        sViewsWithIds.put(ViewIds.cv_map_zoom_automatic, 8);
        sViewsWithIds.put(ViewIds.ll_map_zoom_automatic, 9);
        sViewsWithIds.put(ViewIds.tv_map_zoom, 10);
        sViewsWithIds.put(ViewIds.tv_map_zoom_unit, 11);
        sViewsWithIds.put(ViewIds.blc_map_zoom_automatic_planning, 12);
        sViewsWithIds.put(ViewIds.cv_lanlng, 13);
        sViewsWithIds.put(ViewIds.ll_lanlng, 14);
        sViewsWithIds.put(ViewIds.tv_latlng_lat, 15);
        sViewsWithIds.put(ViewIds.tv_latlng_lat_unit, 16);
        sViewsWithIds.put(ViewIds.tv_latlng_lng, 17);
        sViewsWithIds.put(ViewIds.tv_latlng_lng_unit, 18);
        sViewsWithIds.put(ViewIds.tv_latlng_mi, 19);
        sViewsWithIds.put(ViewIds.tv_latlng_mi_unit, 20);
        sViewsWithIds.put(ViewIds.iv_sport_manual_planning_automatic, 21);
    }

    public ActivityAutomaticPlanningBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 22 covers slots 0 to 21. The null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityAutomaticPlanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 12 mapScaleView, 5 ceJuIcon, 7 dituIcon, 6 zhongxinIcon,
        // 2 backIcon, 21 sportManualPlanningIcon, 14 latLngLayout, 9 mapZoomContainer, 3
        // toolbarTitle, 15 to 20 the lat, lng and mi value/unit pairs, and 10 and 11 mapZoomValue
        // and mapZoomUnit. dituIcon takes slot 7 and zhongxinIcon slot 6, the reverse of their id
        // order above, so keep each cast matched to its id.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.MapScaleView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            );
        // Slot 1 was located by tag rather than id, so its tag is cleared together with the
        // root's.
        this.mapZoomLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer ran before this point, so the flags go from all ones to 0x1 and
        // the first pass is requested.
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
        // Nothing is contained, so only this binding's own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views take bound values, so clearing the flags under the lock completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
