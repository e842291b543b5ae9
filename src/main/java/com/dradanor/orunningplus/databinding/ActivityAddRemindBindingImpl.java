/*
 * Binds a layout of 26 identified views with no variables and no included layouts. A static table
 * gives each view a slot from 1 to 26, mapBindings fills a 27-slot array with the root at slot 0,
 * and the constructor casts each slot into the base class. Binding work is limited to a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityAddRemindBindingImpl extends ActivityAddRemindBinding  {

	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Slot numbers must stay unique and below the 27 passed to mapBindings, so adding a view
		// means adding an entry here, raising that count and adding a cast in the constructor.
		sViewsWithIds.put(ViewIds.rl_remlnder, 1);
		sViewsWithIds.put(ViewIds.tv_add_reminder, 2);
		sViewsWithIds.put(ViewIds.tv_save, 3);
		sViewsWithIds.put(ViewIds.tv_add_reminder2, 4);
		sViewsWithIds.put(ViewIds.img_add_reminders_sport, 5);
		sViewsWithIds.put(ViewIds.tv_add1, 6);
		sViewsWithIds.put(ViewIds.img_add_reminders_sleep, 7);
		sViewsWithIds.put(ViewIds.tv_add2, 8);
		sViewsWithIds.put(ViewIds.img_add_reminders_eat, 9);
		sViewsWithIds.put(ViewIds.tv_add3, 10);
		sViewsWithIds.put(ViewIds.img_add_reminders_medicine, 11);
		sViewsWithIds.put(ViewIds.tv_add4, 12);
		sViewsWithIds.put(ViewIds.img_add_reminders_wake, 13);
		sViewsWithIds.put(ViewIds.tv_add5, 14);
		sViewsWithIds.put(ViewIds.img_add_reminders_meeting, 15);
		sViewsWithIds.put(ViewIds.tv_add6, 16);
		sViewsWithIds.put(ViewIds.tv_add_rcpcat, 17);
		sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_sun, 18);
		sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_mon, 19);
		sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_tue, 20);
		sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_wed, 21);
		sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_thu, 22);
		sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_fri, 23);
		sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_sat, 24);
		sViewsWithIds.put(ViewIds.tv_add_time, 25);
		sViewsWithIds.put(ViewIds.tv_reminder_add_time, 26);
	}

	public long mDirtyFlags = -1L;

	public ActivityAddRemindBindingImpl( View root, DataBindingComponent bindingComponent) {
		// null is passed for the includes because this layout includes no other layout.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
	}

	private ActivityAddRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts follow the base constructor's parameter order, not the slot order; for
		// example, img_add_reminders_eat sits in slot 9 and is the first ImageView passed, and a
		// view whose type differs from its cast throws ClassCastException when the binding is
		// built.
		super(bindingComponent, root, (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[15],
				(ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[13], (LinearLayout) bindings[0],
				(RelativeLayout) bindings[1], (ThemeTextView) bindings[6], (ThemeTextView) bindings[8],
				(ThemeTextView) bindings[10], (ThemeTextView) bindings[12], (ThemeTextView) bindings[14],
				(ThemeTextView) bindings[16], (ThemeTextView) bindings[17], (ToolbarTextView) bindings[2],
				(ThemeTextView) bindings[4], (ThemeTextView) bindings[25], (ThemeTextView) bindings[23],
				(ThemeTextView) bindings[19], (ThemeTextView) bindings[24], (ThemeTextView) bindings[18],
				(ThemeTextView) bindings[22], (ThemeTextView) bindings[20], (ThemeTextView) bindings[21],
				(ThemeTextView) bindings[26], (ToolbarTextView) bindings[3]);
		this.llReminderRoot.setTag(null);
		setRootTag(root);
		// invalidateAll runs last, after every field is assigned, and schedules the first binding
		// pass through requestRebind.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// With no variables, a single bit is enough to mark everything dirty, and
				// hasPendingBindings reports true until executeBindings resets the flags to 0.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}


	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
