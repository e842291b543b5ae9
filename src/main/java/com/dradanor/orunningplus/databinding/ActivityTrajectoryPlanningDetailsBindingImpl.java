/*
 * Binds the planning details layout: an included toolbar binding, a list, "no plan" and loading
 * panels, a hint text and a LoadingView. A 10-slot array is filled by id lookup and by the include
 * table, then cast by position into the base class. Dirty bit 0x2 marks a full invalidate and bit
 * 0x1 marks a change to the included toolbar binding. Every invalidate, pending-check, lifecycle
 * and execute call is also applied to the toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityTrajectoryPlanningDetailsBindingImpl extends ActivityTrajectoryPlanningDetailsBinding  {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdMap;

	static {
		// The layout in slot 0 includes toolbar_common, whose binding fills slot 1; 10 is the
		// total slot count.
		includedLayouts = new ViewDataBinding.IncludedLayouts(10);
		includedLayouts.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{LayoutIds.toolbar_common});
		viewIdMap = new SparseIntArray();
		// Supplies slots 2 to 9, for example rv_my_planning maps to slot 6, which is cast to
		// RecyclerView.
		viewIdMap.put(ViewIds.rl_my_planning, 2);
		viewIdMap.put(ViewIds.rl_no_my_planning, 3);
		viewIdMap.put(ViewIds.iv_my_planning, 4);
		viewIdMap.put(ViewIds.iv_sport_my_planning, 5);
		viewIdMap.put(ViewIds.rv_my_planning,6);
		viewIdMap.put(ViewIds.rl_trajectory_loading, 7);
		viewIdMap.put(ViewIds.tv_trajectory_hint,8);
		viewIdMap.put(ViewIds.lv_trajectory_view, 9);

	}

	public ActivityTrajectoryPlanningDetailsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
		// The count 10 must equal the size given to IncludedLayouts, or slots past the smaller one
		// could not be filled.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
	}
	private ActivityTrajectoryPlanningDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 1 arrives as a ToolbarCommonBinding, not a view; slot 0 is the root RelativeLayout.
		super(bindingComponent, root
			, (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
			, (com.dradanor.orunningplus.function.sportPush.LoadingView) bindings[9]
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.RelativeLayout) bindings[2]
			, (android.widget.RelativeLayout) bindings[3]
			, (android.widget.RelativeLayout) bindings[7]
			, (androidx.recyclerview.widget.RecyclerView) bindings[6]
			, (ThemeTextView) bindings[8]);
		// Marks the toolbar binding as contained by this one, so its rebind requests are routed
		// through this binding.
		setContainedBinding(this.includeToolbar);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// 0x2 marks a full invalidate; 0x1 is reserved for toolbar changes set in
				// onChangeToolbarCommon.
				dirtyFlags = 0x2L;
		}
		// Passes the invalidate to the toolbar so its views refresh in the same pass.
		includeToolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Reports pending work while the child still has some, even when this binding's own flags
		// are 0.
		if (includeToolbar.hasPendingBindings()) {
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
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
	{
		super.setLifecycleOwner(lifecycleOwner);
		// Keeps the included toolbar on the same lifecycle owner as the parent.
		includeToolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Local field 0 is the toolbar binding; any other id returns false.
				return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding toolbarCommon, int fieldId) {
		// field id 0 stands for a change of the whole included binding
		if (fieldId == 0) {
			synchronized(this) {
				// Only a whole-object change, fieldId 0, sets this bit and returns true.
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
		// The flags are cleared before the child runs, then any pending toolbar bindings are
		// executed within this pass.
		executeBindingsOn(includeToolbar);
	}
	// dirty flag
	public  long dirtyFlags = 0xffffffffffffffffL;
}
