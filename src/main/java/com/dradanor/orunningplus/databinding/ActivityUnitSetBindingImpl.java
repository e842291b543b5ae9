/*
 * Binds the unit settings layout: an included toolbar binding and four selectable rows, each with
 * a RelativeLayout, a label, a "selected" image and a "not selected" image, plus two extra text
 * views. A 20-slot array is filled from viewIdMap and the include table, then cast by position
 * into the base class. Dirty bit 0x2 marks a full invalidate and bit 0x1 marks a change to the
 * toolbar binding. Invalidate, pending-check, lifecycle and execute calls also reach the toolbar
 * binding.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityUnitSetBindingImpl extends ActivityUnitSetBinding  {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdMap;

	static {
		// 20 slots; the layout in slot 0 includes toolbar_common, whose binding goes into slot 1.
		includedLayouts = new ViewDataBinding.IncludedLayouts(20);
		includedLayouts.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{LayoutIds.toolbar_common});
		viewIdMap = new SparseIntArray();
		// Supplies slots 2 to 19. Row one, for example, is rl_unit_1 in slot 3, iv_select_1 in
		// slot 5 and iv_select_1_no in slot 6.
		viewIdMap.put(ViewIds.tv_unit1, 2);
		viewIdMap.put(ViewIds.rl_unit_1, 3);
		viewIdMap.put(ViewIds.tv_unit2, 4);
		viewIdMap.put(ViewIds.iv_select_1, 5);
		viewIdMap.put(ViewIds.iv_select_1_no,6);
		viewIdMap.put(ViewIds.rl_unit_2, 7);
		viewIdMap.put(ViewIds.tv_unit3, 8);
		viewIdMap.put(ViewIds.iv_select_2,9);
		viewIdMap.put(ViewIds.iv_select_2_no, 10);
		viewIdMap.put(ViewIds.tv_unit4,11);
		viewIdMap.put(ViewIds.rl_unit_3,12);
		viewIdMap.put(ViewIds.tv_unit5,13);
		viewIdMap.put(ViewIds.iv_select_3,14);
		viewIdMap.put(ViewIds.iv_select_3_no,15);
		viewIdMap.put(ViewIds.rl_unit_4,16);
		viewIdMap.put(ViewIds.tv_unit6,17);
		viewIdMap.put(ViewIds.iv_select_4,18);
		viewIdMap.put(ViewIds.iv_select_4_no,19);

	}

	public ActivityUnitSetBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
		// The slot count 20 matches both IncludedLayouts and the highest map value, 19, plus one.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
	}
	private ActivityUnitSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order follows the base constructor: the toolbar binding, then the eight select images in
		// pairs (5 and 6, 9 and 10, 14 and 15, 18 and 19), the root LinearLayout, the four row
		// layouts, and the six text views.
		super(bindingComponent, root
			, (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
			, (android.widget.ImageView) bindings[5]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.ImageView) bindings[14]
			, (android.widget.ImageView) bindings[15]
			, (android.widget.ImageView) bindings[18]
			, (android.widget.ImageView) bindings[19]
			, (android.widget.LinearLayout) bindings[0]
			, (RelativeLayout) bindings[3]
			, (RelativeLayout) bindings[7]
			, (RelativeLayout) bindings[12]
			, (RelativeLayout) bindings[16]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
			, (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
			);
		// Marks the toolbar binding as contained by this one, so its rebind requests are routed
		// through this binding.
		setContainedBinding(this.includeToolbar);
		// Clears the tag on imgUnitBack, the only view besides the root whose tag is reset here.
		this.imgUnitBack.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// 0x2 marks a full invalidate; bit 0x1 is set only by onChangeToolbarCommon.
				dirtyFlags = 0x2L;
		}
		// Cascades so the included toolbar rebinds along with this layout.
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
		// Pending work in the child keeps the parent pending, even when this binding's own flags
		// are 0.
		if (includeToolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		// With no variables, any id is accepted, nothing is stored, and true is returned.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
	{
		super.setLifecycleOwner(lifecycleOwner);
		// Gives the included toolbar the same lifecycle owner as this binding.
		includeToolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Local field 0 is the included toolbar binding; other ids are ignored and return
				// false.
				return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding toolbarCommon, int fieldId) {
		// field id 0 stands for a change of the whole included binding
		if (fieldId == 0) {
			synchronized(this) {
				// Sets the toolbar bit only for a whole-object change, fieldId 0; property-level
				// changes return false and leave the flags unchanged.
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Clearing first means a change arriving while the child executes sets a fresh bit
			// instead of being wiped.
			this.dirtyFlags = 0;
		}
		// Runs the toolbar's pending bindings; this layout has no expressions of its own to
		// evaluate.
		executeBindingsOn(includeToolbar);
	}
	// dirty flag
	public  long dirtyFlags = 0xffffffffffffffffL;
}
