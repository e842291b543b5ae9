/*
 * Binds the trajectory planning menu layout from a 10-slot array filled only by view-id lookup.
 * There are no variables, observed fields or included bindings, so the rebind methods just set and
 * clear one dirty bit.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class ActivityTrajectoryPlanningBindingImpl extends ActivityTrajectoryPlanningBinding  {

	public static final SparseIntArray viewIdMap;

	static {
		// Supplies slots 2 to 9. Slots 0 and 1 are the two RelativeLayouts passed as root and
		// toolbar layout.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(ViewIds.iv_back, 2);
		viewIdMap.put(ViewIds.toolbar_title, 3);
		viewIdMap.put(ViewIds.iv_right, 4);
		viewIdMap.put(ViewIds.rl_trajectory_planning, 5);
		viewIdMap.put(ViewIds.iv_trajectory_planning_faq, 6);
		viewIdMap.put(ViewIds.iv_sport_manual_planning, 7);
		viewIdMap.put(ViewIds.iv_sport_tautomatic_planning, 8);
		viewIdMap.put(ViewIds.iv_sport_tautomatic_planning_details, 9);
	}

	public ActivityTrajectoryPlanningBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
		// 10 slots cover indexes 0 to 9, and null means there are no included layouts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
	}
	private ActivityTrajectoryPlanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (android.widget.ImageView) bindings[2]
			, (android.widget.ImageView) bindings[4]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.RelativeLayout) bindings[1]
			, (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
			);
		// Clears the tags left on the two layouts from slots 0 and 1 after mapBindings used them.
		this.toolbarLayout.setTag(null);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// A single bit is enough; any nonzero value makes hasPendingBindings return true.
				dirtyFlags = 0x1L;
		}requestRebind();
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
	public final boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields exist, so this never marks the binding dirty.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// With no expressions to run, a binding pass only resets the flag.
			this.dirtyFlags = 0;
		}
	}
	// dirty flag
	public  long dirtyFlags = 0xffffffffffffffffL;
}
