/*
 * Holds a SmartRefreshLayout, a ClassicsHeader, a RecyclerView, a DateSelectView, two
 * LinearLayouts, two Buttons and an included toolbar binding. All are public final fields set once
 * by the protected constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of layout/fragment_health.xml; FragmentHealthBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentHealthBinding extends ViewDataBinding {

    public final Button tvAddDevice;
    public final Button healthAnimationView;
    /**
     * Header view type from the same refresh library as swipeRefreshLayout.
     */
    public final ClassicsHeader chEcg;
    /**
     * The field named toolbar is a DateSelectView, while the included toolbar binding is in
     * includeToolbar, so callers must not confuse the two.
     */
    public final DateSelectView toolbar;
    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout bodyTitle;
    public final LinearLayout ecgLastTest;
    public final RecyclerView recyclerViewEcg;
    public final SmartRefreshLayout swipeRefreshLayout;

    protected FragmentHealthBinding(Object _bindingComponent, View _root, Button tvAddDevice,
            Button healthAnimationView, ClassicsHeader chEcg, DateSelectView toolbar,
            ToolbarCommonBinding includeToolbar, LinearLayout bodyTitle, LinearLayout ecgLastTest,
            RecyclerView recyclerViewEcg, SmartRefreshLayout swipeRefreshLayout) {
        // One local field, matching includeToolbar, the only included binding.
        super(_bindingComponent, _root, 1);
        this.tvAddDevice = tvAddDevice;
        this.healthAnimationView = healthAnimationView;
        this.chEcg = chEcg;
        this.toolbar = toolbar;
        this.includeToolbar = includeToolbar;
        this.bodyTitle = bodyTitle;
        this.ecgLastTest = ecgLastTest;
        this.recyclerViewEcg = recyclerViewEcg;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
