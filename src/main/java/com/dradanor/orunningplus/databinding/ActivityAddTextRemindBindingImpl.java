/*
 * Binds a layout of 31 identified views with no variables or includes. A static table assigns them
 * slots 1 to 31, mapBindings fills a 32-slot array with the root at slot 0, and the constructor
 * casts each slot into the base class. Compared with ActivityAddRemindBindingImpl, the slots shift
 * because img_add_reminders_customize and tv_add7 take 17 and 18, and ll_customize,
 * tv_add_description and et_remind sit at 29 to 31.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityAddTextRemindBindingImpl extends ActivityAddTextRemindBinding  {

	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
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
		sViewsWithIds.put(ViewIds.img_add_reminders_customize, 17);
		sViewsWithIds.put(ViewIds.tv_add7, 18);
		sViewsWithIds.put(ViewIds.tv_add_rcpcat, 19);
		sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_sun, 20);
		sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_mon, 21);
		sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_tue, 22);
		sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_wed, 23);
		sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_thu, 24);
		sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_fri, 25);
		sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_sat, 26);
		sViewsWithIds.put(ViewIds.tv_add_time, 27);
		sViewsWithIds.put(ViewIds.tv_reminder_add_time, 28);
		// ll_customize is cast from slot 29 as the second LinearLayout, after the one from slot 0,
		// and both go to the base constructor in that order.
		sViewsWithIds.put(ViewIds.ll_customize, 29);
		sViewsWithIds.put(ViewIds.tv_add_description, 30);
		// et_remind takes the last slot, 31, which is why the size passed to mapBindings is 32, so
		// a new view needs slot 32 and that count raised to match.
		sViewsWithIds.put(ViewIds.et_remind, 31);
	}

	public long mDirtyFlags = -1L;

	public ActivityAddTextRemindBindingImpl( View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
	}

	private ActivityAddTextRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base class parameter order: the EditText from slot 31 comes first,
		// then seven ImageViews starting with the one from slot 17, and swapping two casts of
		// different types throws ClassCastException at construction.
		super(bindingComponent, root, (EditText) bindings[31], (ImageView) bindings[17], (ImageView) bindings[9],
				(ImageView) bindings[11], (ImageView) bindings[15], (ImageView) bindings[7], (ImageView) bindings[5],
				(ImageView) bindings[13], (LinearLayout) bindings[0], (LinearLayout) bindings[29],
				(RelativeLayout) bindings[1], (ThemeTextView) bindings[6], (ThemeTextView) bindings[8],
				(ThemeTextView) bindings[10], (ThemeTextView) bindings[12], (ThemeTextView) bindings[14],
				(ThemeTextView) bindings[16], (ThemeTextView) bindings[18], (ThemeTextView) bindings[30],
				(ThemeTextView) bindings[19], (ToolbarTextView) bindings[2], (ThemeTextView) bindings[4],
				(ThemeTextView) bindings[27], (ThemeTextView) bindings[25], (ThemeTextView) bindings[21],
				(ThemeTextView) bindings[26], (ThemeTextView) bindings[20], (ThemeTextView) bindings[24],
				(ThemeTextView) bindings[22], (ThemeTextView) bindings[23], (ThemeTextView) bindings[28],
				(ToolbarTextView) bindings[3]);
		this.gradientBar.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// One bit marks the whole binding dirty, and executeBindings only resets it to 0
				// because the layout binds no expressions.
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
