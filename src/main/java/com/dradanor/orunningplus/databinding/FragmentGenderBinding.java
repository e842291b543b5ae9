/*
 * Holds a FrameLayout root, separate female and male images, next and previous image views, a
 * title and an included progress binding. The protected constructor sets each one once.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/fragment_gender.xml; FragmentGenderBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentGenderBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;
    /**
     * Two separate image fields; nothing in this class keeps them mutually exclusive, so any such
     * rule lives with the callers.
     */
    public final ImageView femaleImage;
    public final ImageView maleImage;
    public final ImageView ivNext;
    public final ImageView ivPrevious;
    public final ThemeTextView tvWelcomeUsergenderTitle;
    public final WelcomeProgressBinding welcomeProgress;

    protected FragmentGenderBinding(Object _bindingComponent, View _root, FrameLayout rootLayout,
            ImageView femaleImage, ImageView maleImage, ImageView ivNext, ImageView ivPrevious,
            ThemeTextView tvWelcomeUsergenderTitle, WelcomeProgressBinding welcomeProgress) {
        // The local field count is 1, matching the single included binding.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.femaleImage = femaleImage;
        this.maleImage = maleImage;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.tvWelcomeUsergenderTitle = tvWelcomeUsergenderTitle;
        this.welcomeProgress = welcomeProgress;
    }
}
