/*
 * Gathers the diagnostics layout's views: a nested ToolbarCommonBinding, four ImageViews, a
 * LinearLayout and three ThemeTextViews. The protected constructor forwards the root to
 * ViewDataBinding and stores each argument unchanged in a public final field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_diagnostics.xml; ActivityDiagnosticsBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityDiagnosticsBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    public final ImageView ivApp;
    public final ImageView ivFirm;
    /**
     * Spelled ivPermissons, while its text counterpart is tvPermissions; each name must be used as
     * written.
     */
    public final ImageView ivPermissons;
    /**
     * Unlike the other three ImageViews, this one has no ThemeTextView partner among the fields.
     */
    public final ImageView ivTesting;
    public final LinearLayout layoutBackground;
    public final ThemeTextView tvPermissions;
    public final ThemeTextView tvApp;
    public final ThemeTextView tvFirm;

    protected ActivityDiagnosticsBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, ImageView ivApp, ImageView ivFirm,
            ImageView ivPermissons, ImageView ivTesting, LinearLayout layoutBackground,
            ThemeTextView tvPermissions, ThemeTextView tvApp, ThemeTextView tvFirm) {
        // 1 local field, one for the single nested binding.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.ivApp = ivApp;
        this.ivFirm = ivFirm;
        this.ivPermissons = ivPermissons;
        this.ivTesting = ivTesting;
        this.layoutBackground = layoutBackground;
        this.tvPermissions = tvPermissions;
        this.tvApp = tvApp;
        this.tvFirm = tvFirm;
    }
}
