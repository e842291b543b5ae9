/*
 * Binds the countdown layout: ttv_count_down gets slot 1, mapBindings fills a two-slot array, and
 * the constructor passes slot 0 as rootLayout and slot 1 as countDownText. It then clears
 * rootLayout's tag, registers the binding on the root view and calls invalidateAll. Nothing is
 * bound, so executeBindings only resets dirtyFlags.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hanks.htextview.evaporate.EvaporateTextView;
import com.dradanor.orunningplus.ViewIds;

public class ViewSportCountDownBindingImpl extends ViewSportCountDownBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(ViewIds.ttv_count_down, 1);
    }

    public long dirtyFlags = -1L;

    public ViewSportCountDownBindingImpl(View rootView, DataBindingComponent idComponent) {
        // 2 is the highest slot (1, ttv_count_down) plus one for the root in slot 0.
        this(idComponent, rootView, ViewDataBinding.mapBindings(idComponent, rootView, 2, null, idToIndex));
    }

    private ViewSportCountDownBindingImpl(DataBindingComponent idComponent, View rootView, Object[] bindings) {
        // If ttv_count_down in the layout is not an EvaporateTextView, this cast throws when the
        // binding is built.
        super(idComponent, rootView, (RelativeLayout) bindings[0], (EvaporateTextView) bindings[1]);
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
