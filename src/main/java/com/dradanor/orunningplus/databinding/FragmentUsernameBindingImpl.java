/*
 * Binds the username screen. The public constructor scans the root once into seven slots. The
 * private constructor hands those slots to the parent fields, clears the layout tags and requests
 * a first pass. There are no data variables, so a binding pass only clears mDirtyFlags and then
 * runs the included progress binding. Changes reported by that binding set bit 0, and pending work
 * is reported while either this binding's flags or the included binding's flags are non-zero.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentUsernameBindingImpl extends FragmentUsernameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root container, slot 1 is the layout holding the include, slot 2 is the
        // progress binding, and slots 3 to 6 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Tells mapBindings to inflate welcome_progress under slot 1 and store its binding in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"welcome_progress"},
            new int[] {2},
            new int[] {LayoutIds.welcome_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.et_username, 3);
        sViewsWithIds.put(ViewIds.iv_previous, 4);
        sViewsWithIds.put(ViewIds.iv_saveusername, 5);
        sViewsWithIds.put(ViewIds.bt_skipsaveuser, 6);
    }
    // bit 0: the included welcome_progress binding changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    public FragmentUsernameBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 7 must cover every index used in sIncludes and sViewsWithIds. An index of 7 or
        // higher would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUsernameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 3, 5, 0 and 2 are passed in the order the parent constructor declares them:
        // skip button, edit field, save icon, container, progress binding.
        super(bindingComponent, root
            , (ThemeTextView) bindings[6]
            , (EditText) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (WelcomeProgressBinding) bindings[2]
            );
        // Slot 0 is the same view as the container field, so its tag is cleared through that
        // field.
        this.container.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Routes rebind requests from the included binding through this binding.
        setContainedBinding(this.welcomeProgress);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so a full invalidate reaches its views too.
        welcomeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when this binding's flags are 0, as long as the included
        // binding still has some.
        if (welcomeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so both bindings use one lifecycle.
        welcomeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only observed field. Any other id returns false.
                return onChangeWelcomeProgress((WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeProgress(WelcomeProgressBinding WelcomeProgress, int fieldId) {
        // field id 0: any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 without clearing bit 1, so a pending full rebind is kept. For
                    // example, 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared first. Anything the included binding reports during its run marks
            // this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(welcomeProgress);
    }
}
