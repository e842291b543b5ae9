/*
 * Holds final references to the main screen's bottom navigation view, content layout, pager and
 * bottom background view, each set once in the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dradanor.orunningplus.view.NoScrollViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final BottomNavigationView bnvMain;
    public final LinearLayout contentLayout;
    public final NoScrollViewPager vpMain;
    public final android.view.View viewBottomBg;
    public ActivityMainBinding(Object _bindingComponent, View _root
        , BottomNavigationView bnvMain, LinearLayout contentLayout
        , NoScrollViewPager vpMain, android.view.View viewBottomBg) {
        // The trailing 0 is the count of observed local fields, so this binding watches none.
        super(_bindingComponent, _root, 0);
        this.bnvMain = bnvMain;
        this.contentLayout = contentLayout;
        this.vpMain = vpMain;
        this.viewBottomBg = viewBottomBg;
    }
}
