/*
 * Binds the custom clock face screen's views and an included common toolbar. mapBindings fills 6
 * slots using includedLayouts and viewIdMap, and the root LinearLayout becomes clBackground. Dirty
 * bits track a full rebind (0x2) and toolbar changes (0x1). executeBindings clears them and runs
 * the toolbar's bindings, while setLifecycleOwner and invalidateAll also pass through to the
 * toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityCustomClockFaceBindingImpl extends ActivityCustomClockFaceBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // The toolbar_common include sits inside slot 0 and its binding lands in slot 1, matching
        // the cast in the constructor.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{com.dradanor.orunningplus.LayoutIds.toolbar_common});
        viewIdMap = new android.util.SparseIntArray();
        // Slots 2 to 5 hold the photo image, the drag text view, the download button and the start
        // button, in that order.
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_selectphoto, 2);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_custom_clock_text, 3);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.adb_send, 4);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.btn_start, 5);
    }

    public long mDirtyFlags = -1L;

    public ActivityCustomClockFaceBindingImpl(@androidx.annotation.NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size 6 equals the root, the include and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private ActivityCustomClockFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.dradanor.orunningplus.view.ArrowDownloadButton) bindings[4]
                , (android.widget.Button) bindings[5]
                , (ToolbarCommonBinding) bindings[1]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (com.dradanor.orunningplus.view.drag.DialDragView) bindings[3]
        );
        // Registers the toolbar so that its changes reach onFieldChange as local id 0.
        setContainedBinding(this.includeToolbar);
        // Clears the root tag after mapping, then setRootTag stores this binding on clBackground.
        this.clBackground.setTag(null);

        setRootTag(clBackground);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 requests a full pass; the toolbar is invalidated separately on the next line.
            mDirtyFlags = 0x2L;
        }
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
        // A pending toolbar rebind makes this binding report pending too, even with its own flags
        // at 0.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's LiveData observation tied to the same owner.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the toolbar; unknown ids fall through to false.
                return onChangeToolbar((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarCommonBinding Toolbar, int fieldId) {
        // Only field id 0 ORs in 0x1; for example, 0x0 becomes 0x1 and schedules nothing further
        // here.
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
            // Cleared first, so changes made while the toolbar runs set the flags again.
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run inside this pass, keeping parent and child in step.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeToolbar);
    }
}
