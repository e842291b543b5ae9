/*
 * Holds the views of the contact_new layout: a RecyclerView, a SlideBar, a framework SearchView, a
 * RelativeLayout, a LinearLayout, an ImageView and two ToolbarTextViews. The protected constructor
 * forwards the root to ViewDataBinding and copies each argument into a public final field, so the
 * set of views stays fixed for the binding's life.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.function.contact.SlideBar;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_contact_new.xml; ActivityContactNewBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityContactNewBinding extends ViewDataBinding {

    public final RecyclerView contactsRv;
    public final ImageView ivBack;
    public final LinearLayout root;
    public final SlideBar slideBar;
    /**
     * android.widget.SearchView, not the AppCompat one, so its query and listener APIs are the
     * framework's.
     */
    public final SearchView svContact;
    public final RelativeLayout toolbar;
    public final ToolbarTextView toolbarTitle;
    public final ToolbarTextView ttvSave;

    protected ActivityContactNewBinding(Object _bindingComponent, View _root,
            RecyclerView contactsRv, ImageView ivBack, LinearLayout root, SlideBar slideBar,
            SearchView svContact, RelativeLayout toolbar, ToolbarTextView toolbarTitle,
            ToolbarTextView ttvSave) {
        // 0 local fields; no nested binding is held.
        super(_bindingComponent, _root, 0);
        this.contactsRv = contactsRv;
        this.ivBack = ivBack;
        this.root = root;
        this.slideBar = slideBar;
        this.svContact = svContact;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.ttvSave = ttvSave;
    }
}
