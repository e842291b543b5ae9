/*
 * Collects the views of the Google Drive screen. These are a sign-in Button, three themed text
 * rows, an auto-sync row with its text, an enable SwitchButton from the com.suke.widget library,
 * account and last-sync texts, a description, three tip texts, and separate login and sync
 * layouts. Each view reaches a public final field through the protected constructor, so the
 * references are fixed for the binding's life and cannot be swapped afterwards.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of layout/activity_google_dirve.xml; ActivityGoogleDirveBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityGoogleDirveBinding extends ViewDataBinding {

    /**
     * Go by the declared types: rltSignIn is a Button and the next three rlt fields are
     * ThemeTextView, while rltAuto is a LinearLayout. Code that treats any of them as the same
     * kind of view needs a cast that fails at runtime.
     */
    public final Button rltSignIn;
    public final ThemeTextView rltDrive;
    public final ThemeTextView rltEnable;
    public final ThemeTextView rltSyncNow;
    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout vColor;
    public final LinearLayout rltAuto;
    public final LinearLayout syncLayout;
    public final SwitchButton switchEnable;
    public final ThemeTextView tvAuto;
    public final ThemeTextView accountText;
    public final ThemeTextView tvLastSyncTime;
    public final ThemeTextView ctvDescription;
    public final ThemeTextView tvGoogleDriveTip1;
    public final ThemeTextView tvGoogleDriveTip2;
    public final ThemeTextView tvGoogleDriveTip3;
    public final LinearLayout loginLayout;

    /**
     * Ten parameters are ThemeTextView and four are LinearLayout, so two views of one type passed
     * in swapped order compile silently and bind the wrong views. For example, exchanging
     * tvGoogleDriveTip1 and tvGoogleDriveTip3 reverses the tips on screen.
     */
    protected ActivityGoogleDirveBinding(Object _bindingComponent, View _root, Button rltSignIn,
            ThemeTextView rltDrive, ThemeTextView rltEnable, ThemeTextView rltSyncNow,
            ToolbarCommonBinding includeToolbar, LinearLayout vColor, LinearLayout rltAuto,
            LinearLayout syncLayout, SwitchButton switchEnable, ThemeTextView tvAuto,
            ThemeTextView accountText, ThemeTextView tvLastSyncTime, ThemeTextView ctvDescription,
            ThemeTextView tvGoogleDriveTip1, ThemeTextView tvGoogleDriveTip2,
            ThemeTextView tvGoogleDriveTip3, LinearLayout loginLayout) {
        // Uses a local field count of 1, as the other classes here with an included toolbar
        // binding do.
        super(_bindingComponent, _root, 1);
        this.rltSignIn = rltSignIn;
        this.rltDrive = rltDrive;
        this.rltEnable = rltEnable;
        this.rltSyncNow = rltSyncNow;
        this.includeToolbar = includeToolbar;
        this.vColor = vColor;
        this.rltAuto = rltAuto;
        this.syncLayout = syncLayout;
        this.switchEnable = switchEnable;
        this.tvAuto = tvAuto;
        this.accountText = accountText;
        this.tvLastSyncTime = tvLastSyncTime;
        this.ctvDescription = ctvDescription;
        this.tvGoogleDriveTip1 = tvGoogleDriveTip1;
        this.tvGoogleDriveTip2 = tvGoogleDriveTip2;
        this.tvGoogleDriveTip3 = tvGoogleDriveTip3;
        this.loginLayout = loginLayout;
    }
}
