/*
 * Binds the manual trajectory planning layout, whose root contains an included toolbar_common
 * layout with its own binding. A 29-slot array is filled by id lookup and by the include table,
 * then cast by position into the base constructor. Dirty state uses two bits: 0x2 for a full
 * invalidate and 0x1 for a change to the included toolbar binding. Invalidate, pending-check,
 * lifecycle and execute calls are all passed on to the toolbar binding, so parent and child stay
 * in step.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityTrajectoryManualPlanningBindingImpl extends ActivityTrajectoryManualPlanningBinding  {

	/**
	 * Records that the layout in slot 0 includes toolbar_common, whose binding goes into slot 1.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdMap;

	static {
		includedLayouts = new ViewDataBinding.IncludedLayouts(29);
		// Arguments: the parent slot 0, the include tag "toolbar_common", the target slot 1, and
		// the layout resource used to inflate that child binding.
		includedLayouts.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{LayoutIds.toolbar_common});
		viewIdMap = new SparseIntArray();
		// Supplies slots 2 to 28. Slot 0 is the root layout and slot 1 is the toolbar binding, so
		// neither appears here.
		viewIdMap.put(ViewIds.fl_map_trajectory, 2);
		viewIdMap.put(ViewIds.iv_ceju_straight_line,3);
		viewIdMap.put(ViewIds.iv_curve,4);
		viewIdMap.put(ViewIds.cv_icon_ceju,5);
		viewIdMap.put(ViewIds.cv_icon_zhongxin,6);
		viewIdMap.put(ViewIds.cv_icon_ditu,7);
		viewIdMap.put(ViewIds.cv_lanlng_automatic_planning_measurement_bottom,8);
		viewIdMap.put(ViewIds.ll_lanlng_automatic_planning_measurement_bottom,9);
		viewIdMap.put(ViewIds.iv_sport_manual_measurement_mi,10);
		viewIdMap.put(ViewIds.iv_sport_manual_btn_xiazai,11);
		viewIdMap.put(ViewIds.tv_map_measurement_back_trajectory,12);
		viewIdMap.put(ViewIds.tv_map_measurement_back_trajectory_redo,13);
		viewIdMap.put(ViewIds.tv_map_measurement_add_trajectory,14);
		viewIdMap.put(ViewIds.tv_map_measurement_point_trajectory,15);
		viewIdMap.put(ViewIds.iv_sport_manual_planning,16);
		viewIdMap.put(ViewIds.cv_lanlng_trajectory,17);
		viewIdMap.put(ViewIds.ll_lanlng_trajectory,18);
		viewIdMap.put(ViewIds.ll_interpunction,19);
		viewIdMap.put(ViewIds.tv_latlng_trajectory_mi,20);
		viewIdMap.put(ViewIds.tv_latlng_trajectory_lat,21);
		viewIdMap.put(ViewIds.tv_latlng_lat_trajectory_unit,22);
		viewIdMap.put(ViewIds.tv_latln_trajectoryg_lng,23);
		viewIdMap.put(ViewIds.tv_latlng_lng_unit,24);
		viewIdMap.put(ViewIds.tv_latlng_next,25);
		viewIdMap.put(ViewIds.sb_interpunction_detailed_trajectory,26);
		viewIdMap.put(ViewIds.iv_sport_manual_planning_enit_trajectory,27);
		viewIdMap.put(ViewIds.iv_sport_manual_planning_automatic_trajectory,28);
	}

	public ActivityTrajectoryManualPlanningBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
		// 29 matches the slot range 0 to 28 used by viewIdMap and the include table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, viewIdMap));
	}
	private ActivityTrajectoryManualPlanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments must follow the base constructor's parameter order. The included binding
		// arrives as a ToolbarCommonBinding from slot 1, not as a view.
		super(bindingComponent, root
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[6]
			, (androidx.cardview.widget.CardView) bindings[8]
			, (androidx.cardview.widget.CardView) bindings[17]
			, (android.widget.FrameLayout) bindings[2]
			, (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.ImageView) bindings[4]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
			, (android.widget.LinearLayout) bindings[9]
			, (android.widget.LinearLayout) bindings[18]
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.SeekBar) bindings[26]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
			);
		// Marks the toolbar binding as contained by this one, so rebind requests from the child
		// are routed through this parent binding.
		setContainedBinding(this.includeToolbar);
		this.rlRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// 0x2 marks a full invalidate; 0x1 is kept for toolbar changes. After
				// onChangeToolbarCommon runs, the flags read 0x3 until executeBindings clears
				// them.
				dirtyFlags = 0x2L;
		}
		// Invalidates the child as well, so a full refresh also rebinds the toolbar's own views.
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
		// The parent counts as pending while the toolbar still has work, even when this binding's
		// own flags are 0.
		if (includeToolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		// There are no variables: any id is accepted, nothing is stored, and true is returned.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
	{
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner so the included toolbar follows the same lifecycle as this screen.
		includeToolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// Local field 0 is the included toolbar binding; every other id is ignored.
			case 0 :
				return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
		}
		return false;
	}
	/**
	 * Sets bit 0x1 and reports the change only when fieldId is 0. A change to any single property
	 * of the toolbar returns false and leaves the flags untouched.
	 */
	private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding toolbarCommon, int fieldId) {
		// field id 0 stands for a change of the whole included binding
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// The flags are cleared under the lock before the child runs, so a change arriving
			// during the child's pass sets a fresh bit instead of being lost.
			this.dirtyFlags = 0;
		}
		// Runs the toolbar's pending bindings as part of this pass; this binding has nothing of
		// its own to evaluate.
		executeBindingsOn(includeToolbar);
	}
	// dirty flag
	public  long dirtyFlags = 0xffffffffffffffffL;
}
