/*
 * Holds the Health Connect introduction screen's views: the included toolbar binding, a background
 * layout, and themed text views. The text views cover a welcome section, a how-it-works section
 * with two descriptions and a manage-data section with three descriptions. Both btnPrivacyPolicy
 * and btnStart are ThemeTextView, not Button instances. Every view is stored once in a public
 * final field, in the order the protected constructor receives them.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_health_connect.xml; ActivityHealthConnectBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityHealthConnectBinding extends ViewDataBinding {

    public final ThemeTextView btnPrivacyPolicy;
    public final ThemeTextView btnStart;
    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout layoutBackground;
    public final ThemeTextView tvHowWorksDescription1;
    public final ThemeTextView tvHowWorksDescription2;
    public final ThemeTextView tvHowWorksTitle;
    public final ThemeTextView tvManageDataDescription1;
    public final ThemeTextView tvManageDataDescription2;
    public final ThemeTextView tvManageDataDescription3;
    public final ThemeTextView tvManageDataTitle;
    public final ThemeTextView tvWelcomeDescription;
    public final ThemeTextView tvWelcomeTitle;

    /**
     * Eleven of the parameters are ThemeTextView, and descriptions precede titles within each
     * section. Passing tvWelcomeTitle where tvWelcomeDescription is expected compiles but swaps
     * the two texts. Keep this order in step with the subclass call when a view is added.
     */
    protected ActivityHealthConnectBinding(Object _bindingComponent, View _root,
            ThemeTextView btnPrivacyPolicy, ThemeTextView btnStart,
            ToolbarCommonBinding includeToolbar, LinearLayout layoutBackground,
            ThemeTextView tvHowWorksDescription1, ThemeTextView tvHowWorksDescription2,
            ThemeTextView tvHowWorksTitle, ThemeTextView tvManageDataDescription1,
            ThemeTextView tvManageDataDescription2, ThemeTextView tvManageDataDescription3,
            ThemeTextView tvManageDataTitle, ThemeTextView tvWelcomeDescription,
            ThemeTextView tvWelcomeTitle) {
        // Local field count 1, as in the other classes here with an included ToolbarCommonBinding.
        super(_bindingComponent, _root, 1);
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnStart = btnStart;
        this.includeToolbar = includeToolbar;
        this.layoutBackground = layoutBackground;
        this.tvHowWorksDescription1 = tvHowWorksDescription1;
        this.tvHowWorksDescription2 = tvHowWorksDescription2;
        this.tvHowWorksTitle = tvHowWorksTitle;
        this.tvManageDataDescription1 = tvManageDataDescription1;
        this.tvManageDataDescription2 = tvManageDataDescription2;
        this.tvManageDataDescription3 = tvManageDataDescription3;
        this.tvManageDataTitle = tvManageDataTitle;
        this.tvWelcomeDescription = tvWelcomeDescription;
        this.tvWelcomeTitle = tvWelcomeTitle;
    }
}
