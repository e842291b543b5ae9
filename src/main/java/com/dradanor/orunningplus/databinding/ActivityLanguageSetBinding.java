/*
 * Exposes the language selection screen's views: the included toolbar binding, an
 * automatic-language row with its check image and text, a background LinearLayout and a
 * RecyclerView for the language list. Each view is stored once in a public final field, and the
 * list's adapter is attached elsewhere.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_language_set.xml; ActivityLanguageSetBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityLanguageSetBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    public final ImageView autoCheckImage;
    public final LinearLayout backgroundView;
    public final RelativeLayout autoLanguageLayout;
    public final RecyclerView languageRecyclerView;
    public final ThemeTextView autoLanguageText;

    protected ActivityLanguageSetBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, ImageView autoCheckImage,
            LinearLayout backgroundView, RelativeLayout autoLanguageLayout,
            RecyclerView languageRecyclerView, ThemeTextView autoLanguageText) {
        // Local field count 1, like the other classes here that include ToolbarCommonBinding.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.autoCheckImage = autoCheckImage;
        this.backgroundView = backgroundView;
        this.autoLanguageLayout = autoLanguageLayout;
        this.languageRecyclerView = languageRecyclerView;
        this.autoLanguageText = autoLanguageText;
    }
}
