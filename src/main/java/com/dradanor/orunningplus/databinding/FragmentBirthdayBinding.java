/*
 * Keeps the views of the birthday fragment layout: next and previous images, a label, a nested
 * welcome progress binding and three MyWheelView pickers. Each is stored once by the protected
 * constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Views of layout/fragment_birthday.xml; FragmentBirthdayBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentBirthdayBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;
    public final ImageView ivNext;
    public final ImageView ivPrevious;
    public final ThemeTextView tvProfileBirthday;
    /**
     * A nested binding for the included progress layout; its views are read through this object,
     * not directly.
     */
    public final WelcomeProgressBinding welcomeProgress;
    public final MyWheelView wvOne;
    /**
     * dayWheel sits between wvOne and wvTwo in both the fields and the constructor, so callers
     * must pass the three wheels in that order.
     */
    public final MyWheelView dayWheel;
    public final MyWheelView wvTwo;

    protected FragmentBirthdayBinding(Object _bindingComponent, View _root, FrameLayout rootLayout,
            ImageView ivNext, ImageView ivPrevious, ThemeTextView tvProfileBirthday,
            WelcomeProgressBinding welcomeProgress, MyWheelView wvOne, MyWheelView dayWheel,
            MyWheelView wvTwo) {
        // 1 is the local field count, matching the single nested binding, welcomeProgress.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.tvProfileBirthday = tvProfileBirthday;
        this.welcomeProgress = welcomeProgress;
        this.wvOne = wvOne;
        this.dayWheel = dayWheel;
        this.wvTwo = wvTwo;
    }
}
