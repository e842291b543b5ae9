/*
 * Holds direct references to the views of the suggestion screen: a CardView submit button, the
 * text entry field, the included common toolbar binding, two LinearLayouts and two themed text
 * views. The protected constructor receives each view once and stores it in a public final field,
 * so callers reach the views only through these fields and cannot reassign them.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_give_suggestion.xml; ActivityGiveSuggestionBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityGiveSuggestionBinding extends ViewDataBinding {

    public final CardView btnSubmit;
    public final EditText etContent;
    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout llContent;
    public final LinearLayout clRoot;
    public final ThemeTextView tvContent;
    public final ThemeTextView tvHint;

    protected ActivityGiveSuggestionBinding(Object _bindingComponent, View _root,
            CardView btnSubmit, EditText etContent, ToolbarCommonBinding includeToolbar,
            LinearLayout llContent, LinearLayout clRoot, ThemeTextView tvContent,
            ThemeTextView tvHint) {
        // The third argument is the local observable field count. It is 1 here, as in every class
        // in this package that includes a ToolbarCommonBinding; the classes without one pass 0.
        super(_bindingComponent, _root, 1);
        this.btnSubmit = btnSubmit;
        this.etContent = etContent;
        this.includeToolbar = includeToolbar;
        this.llContent = llContent;
        this.clRoot = clRoot;
        this.tvContent = tvContent;
        this.tvHint = tvHint;
    }
}
