/*
 * Ties the QR scanner screen's layout to a binding object. The static id table lets mapBindings
 * gather views into an array, and the constructor passes the root linear layout and the scan
 * layout to the base class. No variables or observed fields feed it, so a single dirty flag is the
 * only state, and executeBindings just clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class ActivityQrScannerBindingImpl extends ActivityQrScannerBinding  {

    /**
     * Starts at -1, with all bits set, so the binding reads as pending even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(ViewIds.iv_scanner_back,2);
        idToIndex.put(ViewIds.toolbar_scanner_title,3);
        idToIndex.put(ViewIds.zxing_barcode_scanner,4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public ActivityQrScannerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array holds five slots because 4 is the largest index in idToIndex; slot 0 holds the
        // root linear layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,  idToIndex));
    }
    private ActivityQrScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.scanLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
