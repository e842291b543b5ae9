/*
 * Gives typed access to the views of the add world clock layout: a back image, a background
 * LinearLayout, a RecyclerView, a SearchView, a title bar, a ToolbarTextView title and two
 * ThemeTextViews. Each view is stored once by the protected constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_world_clock_add.xml; ActivityWorldClockAddBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityWorldClockAddBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final LinearLayout bgView;
    public final RecyclerView recyclerView;
    /**
     * This is the framework android.widget.SearchView, not the AndroidX one, so its query listener
     * types come from the android.widget package.
     */
    public final SearchView searchView;
    public final RelativeLayout titleBar;
    public final ToolbarTextView tvTitle;
    public final ThemeTextView tvRight;
    public final ThemeTextView tvEmpty;

    protected ActivityWorldClockAddBinding(Object _bindingComponent, View _root, ImageView ivBack,
            LinearLayout bgView, RecyclerView recyclerView, SearchView searchView,
            RelativeLayout titleBar, ToolbarTextView tvTitle, ThemeTextView tvRight,
            ThemeTextView tvEmpty) {
        // There is no nested binding, so 0 is passed as the local field count.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.bgView = bgView;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.tvRight = tvRight;
        this.tvEmpty = tvEmpty;
    }
}
