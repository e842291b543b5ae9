/*
 * Binds the altitude chart fragment's layout to typed view references and tracks whether a binding
 * pass is still pending. The public constructor has mapBindings walk the inflated tree using the
 * id-to-slot table in sViewsWithIds. The private constructor then casts each slot to the type the
 * base constructor expects and schedules the first pass. The layout declares no variables, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentChartAltitudeBindingImpl  extends FragmentChartAltitudeBinding {

    /**
     * Maps each view id to its index in the bindings array; index 0 is left for the root, so
     * lc_altitude_chart maps to 7 and reaches the base class as bindings[7].
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_title_altitude, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_unit_altitude, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_goup_altitude, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_goup_altitude_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_drop_altitude, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_drop_altitude_title, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lc_altitude_chart, 7);
    }

    public FragmentChartAltitudeBindingImpl(View view, DataBindingComponent component) {
        // The array size 8 is one more than the highest index in sViewsWithIds (7).
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private FragmentChartAltitudeBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order; a wrong index
        // hands over the wrong view or throws ClassCastException when the types differ.
        super(component, view, (LinearLayout) bindings[0], (LineChart) bindings[7], (ThemeTextView) bindings[5],
                (ThemeTextView) bindings[6], (ThemeTextView) bindings[3], (ThemeTextView) bindings[4],
                (ThemeTextView) bindings[1], (ThemeTextView) bindings[2]);
        rootLayout.setTag(null);
        setRootTag(view);
        // The field initializer has already set mDirtyFlags to -1 when this body runs;
        // invalidateAll replaces it with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
