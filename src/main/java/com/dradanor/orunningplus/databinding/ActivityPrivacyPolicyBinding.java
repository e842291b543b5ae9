/*
 * Holds the views of a privacy policy consent screen: agree and disagree labels, a CheckBox, a
 * FrameLayout root, two linear text containers and two text labels. The generated subclass passes
 * every view to the protected constructor, which keeps each in a final public field. The parent is
 * told there are zero local fields to observe.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_privacy_policy.xml; ActivityPrivacyPolicyBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {

    public final ThemeTextView btAgree;
    public final ThemeTextView btDisagree;
    public final CheckBox cbPrivacyAgree;
    public final FrameLayout rootLayout;
    /**
     * llPrivacyPolicyText and llPrivacyPolicyTxt are distinct fields despite near-identical names.
     * Both are LinearLayout and adjacent in the parameter list, so only argument order tells them
     * apart.
     */
    public final LinearLayout llPrivacyPolicyText;
    public final LinearLayout llPrivacyPolicyTxt;
    public final ThemeTextView tvPp;
    public final ThemeTextView tvSettingsPrivacyPolicy;

    protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root,
            ThemeTextView btAgree, ThemeTextView btDisagree, CheckBox cbPrivacyAgree,
            FrameLayout rootLayout, LinearLayout llPrivacyPolicyText,
            LinearLayout llPrivacyPolicyTxt, ThemeTextView tvPp,
            ThemeTextView tvSettingsPrivacyPolicy) {
        super(_bindingComponent, _root, 0);
        this.btAgree = btAgree;
        this.btDisagree = btDisagree;
        this.cbPrivacyAgree = cbPrivacyAgree;
        this.rootLayout = rootLayout;
        this.llPrivacyPolicyText = llPrivacyPolicyText;
        this.llPrivacyPolicyTxt = llPrivacyPolicyTxt;
        this.tvPp = tvPp;
        this.tvSettingsPrivacyPolicy = tvSettingsPrivacyPolicy;
    }
}
