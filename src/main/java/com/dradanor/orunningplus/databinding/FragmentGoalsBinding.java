/*
 * Holds a back control typed as ThemeTextView rather than ImageView, a next image, title and
 * content labels, and an included progress binding. All are public final fields set once by the
 * protected constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/fragment_goals.xml; FragmentGoalsBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentGoalsBinding extends ViewDataBinding {

    /**
     * The back control is a text view here, unlike the ImageView back buttons of sibling bindings,
     * so calls made on it must suit a ThemeTextView.
     */
    public final ThemeTextView btnBack;
    public final FrameLayout layoutBg;
    public final ImageView btnNext;
    public final ThemeTextView tvContent;
    public final ThemeTextView tvTitle;
    public final WelcomeProgressBinding layoutProgress;

    protected FragmentGoalsBinding(Object _bindingComponent, View _root, ThemeTextView btnBack,
            FrameLayout layoutBg, ImageView btnNext, ThemeTextView tvContent,
            ThemeTextView tvTitle, WelcomeProgressBinding layoutProgress) {
        // One local field, matching layoutProgress, the only included binding.
        super(_bindingComponent, _root, 1);
        this.btnBack = btnBack;
        this.layoutBg = layoutBg;
        this.btnNext = btnNext;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.layoutProgress = layoutProgress;
    }
}
