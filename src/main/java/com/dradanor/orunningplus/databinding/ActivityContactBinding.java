/*
 * References the contact layout's views: a CardView, two ImageViews, three RelativeLayouts, a
 * RecyclerView and two ToolbarTextViews. Each constructor argument is stored as given in a public
 * final field after the root goes to ViewDataBinding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_contact.xml; ActivityContactBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityContactBinding extends ViewDataBinding {

    public final CardView sosLayout;
    public final ImageView ivAdd;
    public final ImageView ivBack;
    /**
     * Separate from the _root View given to the superclass; set only from its own argument.
     */
    public final RelativeLayout root;
    public final RelativeLayout emergencyContactLayout;
    public final RecyclerView contactRecycler;
    /**
     * A plain RelativeLayout, not a nested binding; no nested binding is held, which matches the 0
     * local fields passed to the superclass.
     */
    public final RelativeLayout toolbar;
    public final ToolbarTextView toolbarTitle;
    public final ToolbarTextView ttvSave;

    protected ActivityContactBinding(Object _bindingComponent, View _root, CardView sosLayout,
            ImageView ivAdd, ImageView ivBack, RelativeLayout root,
            RelativeLayout emergencyContactLayout, RecyclerView contactRecycler,
            RelativeLayout toolbar, ToolbarTextView toolbarTitle, ToolbarTextView ttvSave) {
        super(_bindingComponent, _root, 0);
        this.sosLayout = sosLayout;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.root = root;
        this.emergencyContactLayout = emergencyContactLayout;
        this.contactRecycler = contactRecycler;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.ttvSave = ttvSave;
    }
}
