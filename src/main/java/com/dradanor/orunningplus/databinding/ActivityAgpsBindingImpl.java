/*
 * Binds a layout holding a download button, a description text and an included toolbar.
 * mapBindings fills slots 0 to 3, which are cast into ActivityAgpsBinding's fields. Rebinding,
 * pending checks and lifecycle changes are forwarded to the toolbar binding, because the layout
 * has no variables of its own.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityAgpsBindingImpl extends ActivityAgpsBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{LayoutIds.toolbar_common});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.adb_sync, 2);
		sViewsWithIds.put(ViewIds.tv_describe, 3);
	}

	public long mDirtyFlags = -1L;

	public ActivityAgpsBindingImpl( View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ActivityAgpsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot to field: 2 (adb_sync) becomes downloadButton, 1 becomes includeToolbar, 0 becomes
		// rootLayout and 3 (tv_describe) becomes describeText.
		super(bindingComponent, root, (ArrowDownloadButton) bindings[2], (ToolbarCommonBinding) bindings[1],
				(LinearLayout) bindings[0], (ThemeTextView) bindings[3]);
		setContainedBinding(this.includeToolbar);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// 2 is the full-rebind bit, and invalidating also marks the toolbar so that both
				// rebind together on the next pass.
				mDirtyFlags = 2L;
		}
		this.includeToolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the toolbar counts as well, so this binding is not reported settled
		// while the include still has flags set.
		if (this.includeToolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}


	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.includeToolbar.setLifecycleOwner(lifecycleOwner);
	}
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Slot 0 is the single observed field reserved by the base constructor's count of
				// 1.
				return onChangeToolbarCommon((ToolbarCommonBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeToolbarCommon(ToolbarCommonBinding ToolbarCommon, int fieldId) {
		// field id 0 stands for a change of the whole included binding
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
			mDirtyFlags = 0;
		}
		executeBindingsOn(this.includeToolbar);
	}
}
