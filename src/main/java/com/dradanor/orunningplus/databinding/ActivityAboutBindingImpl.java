/*
 * Binds a layout made of a root LinearLayout, an included toolbar and twelve further identified
 * views. A static table gives each of them a slot, mapBindings fills an array of those slots from
 * the inflated tree, and the private constructor casts each slot into a base-class field. The
 * layout has no variables, so binding work reduces to dirty flags, with invalidation, pending
 * checks, lifecycle owner and execution forwarded to the toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		// Size 14 must match the count passed to mapBindings, one slot for each view index 0..13.
		sIncludes = new ViewDataBinding.IncludedLayouts(14);
		// The include sits inside the view at slot 0 and takes slot 1, so bindings[1] holds the
		// toolbar's own binding object rather than a view.
		sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{LayoutIds.toolbar_common});
		sViewsWithIds = new SparseIntArray();
		// Each entry maps a view id to its slot; for example, tv_about_version lands in slot 4 and
		// is cast to ThemeTextView in the constructor, so a type change in the layout needs the
		// cast changed too.
		sViewsWithIds.put(ViewIds.rl_logo, 2);
		sViewsWithIds.put(ViewIds.img_logo, 3);
		sViewsWithIds.put(ViewIds.tv_about_version, 4);
		sViewsWithIds.put(ViewIds.tv_about_date, 5);
		sViewsWithIds.put(ViewIds.tv_about, 6);
		sViewsWithIds.put(ViewIds.tv_about_fb, 7);
		sViewsWithIds.put(ViewIds.tv_about_other, 8);
		sViewsWithIds.put(ViewIds.tv_about_gm, 9);
		sViewsWithIds.put(ViewIds.tv_about_icp, 10);
		sViewsWithIds.put(com.dradanor.orunningplus.R.id.debug_view, 11);
		sViewsWithIds.put(com.dradanor.orunningplus.R.id.map_test_view, 12);
		sViewsWithIds.put(com.dradanor.orunningplus.R.id.key_check_view, 13);
	}

	/**
	 * Starts with every bit set until the constructor's invalidateAll replaces it with 2, the
	 * full-rebind bit, while bit 0x1 records a change of the included toolbar.
	 */
	public long mDirtyFlags = -1L;

	public ActivityAboutBindingImpl( View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (ToolbarCommonBinding) bindings[1], (LinearLayout) bindings[0],
				(RelativeLayout) bindings[2], (ThemeTextView) bindings[6], (ThemeTextView) bindings[5],
				(ThemeTextView) bindings[7], (ThemeTextView) bindings[9], (ThemeTextView) bindings[10],
				(ThemeTextView) bindings[8], (ThemeTextView) bindings[4], (ThemeTextView) bindings[11], (ThemeTextView) bindings[12], (ThemeTextView) bindings[13]);
		// Links the toolbar binding to this one so its rebind requests go through this parent, and
		// it has to come after super, which assigns includeToolbar.
		setContainedBinding(this.includeToolbar);
		this.bgLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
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
		// Runs the toolbar's pending bindings after clearing this binding's flags, because this
		// layout has no expressions of its own to evaluate.
		executeBindingsOn(this.includeToolbar);
	}
}
