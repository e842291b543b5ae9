/*
 * Keeps references to the views of one screen layout: a back image, a second image, two
 * RelativeLayouts and three text views. The constructor assigns each argument to its field once,
 * after the base ViewDataBinding constructor, and the fields are final, so the mapping is fixed
 * for the binding's life. The title is a ToolbarTextView while txt1 and txt2 are ThemeTextView, so
 * the declared type decides what callers can use without a cast.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/fragment_physiological_cycle_notice.xml; FragmentPhysiologicalCycleNoticeBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentPhysiologicalCycleNoticeBinding extends ViewDataBinding {

    public final ImageView ivMenstrualCycleNoticeBack;
    public final ImageView btSkipsaveuser;
    public final RelativeLayout rootView;
    public final RelativeLayout topLayout;
    public final ToolbarTextView tvTitle;
    public final ThemeTextView txt1;
    public final ThemeTextView txt2;

    /**
     * txt1 and txt2 are both ThemeTextView and sit next to each other, so a swapped argument
     * compiles and silently cross-wires them.
     */
    protected FragmentPhysiologicalCycleNoticeBinding(Object _bindingComponent, View _root,
            ImageView ivMenstrualCycleNoticeBack, ImageView btSkipsaveuser,
            RelativeLayout rootView, RelativeLayout topLayout, ToolbarTextView tvTitle,
            ThemeTextView txt1, ThemeTextView txt2) {
        // Zero local fields: no nested binding is declared, so the base class needs no observer
        // slots.
        super(_bindingComponent, _root, 0);
        this.ivMenstrualCycleNoticeBack = ivMenstrualCycleNoticeBack;
        this.btSkipsaveuser = btSkipsaveuser;
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.tvTitle = tvTitle;
        this.txt1 = txt1;
        this.txt2 = txt2;
    }
}
