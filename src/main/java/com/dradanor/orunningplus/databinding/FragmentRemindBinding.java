/*
 * Gathers the views of one layout as final fields, including one nested
 * FragmentRemindersNullBinding, a RecyclerView, a RelativeLayout and a ScrollView. The constructor
 * stores each argument after calling the base ViewDataBinding constructor with one local field
 * slot. That slot count matches the one nested binding field, so its views are reached through
 * layout rather than directly.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/fragment_remind.xml; FragmentRemindBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentRemindBinding extends ViewDataBinding {

    public final ThemeTextView tvAddRemind;
    public final ImageView imgActivityBack;
    /**
     * layout holds a binding object, not a View, so its inner views are reached as layout.<field>.
     */
    public final FragmentRemindersNullBinding layout;
    public final RelativeLayout emptyLay;
    public final RecyclerView rvRemind;
    /**
     * Despite its name, fragment is a ScrollView.
     */
    public final ScrollView fragment;
    public final ToolbarTextView tvTitle;
    public final ThemeTextView tvEdit;

    protected FragmentRemindBinding(Object _bindingComponent, View _root,
            ThemeTextView tvAddRemind, ImageView imgActivityBack,
            FragmentRemindersNullBinding layout, RelativeLayout emptyLay, RecyclerView rvRemind,
            ScrollView fragment, ToolbarTextView tvTitle, ThemeTextView tvEdit) {
        // A local field count of 1 reserves one observer slot, one per nested binding field in
        // this class.
        super(_bindingComponent, _root, 1);
        this.tvAddRemind = tvAddRemind;
        this.imgActivityBack = imgActivityBack;
        this.layout = layout;
        this.emptyLay = emptyLay;
        this.rvRemind = rvRemind;
        this.fragment = fragment;
        this.tvTitle = tvTitle;
        this.tvEdit = tvEdit;
    }
}
