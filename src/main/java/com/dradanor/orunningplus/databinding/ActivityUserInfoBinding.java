/*
 * Holds typed references to the views of the user info layout, so other code can reach each view
 * without looking it up. A subclass passes every view into the protected constructor, which stores
 * it in a public final field. After that, callers read the fields directly, and the references
 * never change for the life of the binding. No nested binding is held, and super is told to track
 * zero local fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout/activity_user_info.xml; ActivityUserInfoBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivRight;
    /**
     * Despite its iv prefix, this field is a ThemeTextView, so text calls apply to it and
     * ImageView calls do not.
     */
    public final ThemeTextView ivSportManualPlanning;
    public final ImageView ivStepLengthFaq;
    public final LinearLayout llBp;
    public final LinearLayout llDataExport;
    public final LinearLayout container;
    /**
     * This is the only CircleImageView here; that library class shows its image cropped to a
     * circle.
     */
    public final CircleImageView profileImage;
    public final RelativeLayout toolbarLayout;
    public final ToolbarTextView toolbarTitle;
    public final ThemeTextView tvBirthday;
    public final ThemeTextView tvBp;
    public final ThemeTextView tvBpStr;
    public final ThemeTextView tvGender;
    public final ThemeTextView tvHeight;
    public final ThemeTextView tvName;
    public final ThemeTextView tvUser;
    public final ThemeTextView tvUser2;
    public final ThemeTextView tvUser3;
    public final ThemeTextView tvUser4;
    public final ThemeTextView tvUser5;
    public final ThemeTextView tvUser6;
    public final ThemeTextView tvUserRunStride;
    public final ThemeTextView tvUserWalkStride;
    public final ThemeTextView tvWeight;

    /**
     * Arguments are matched by position only, and sixteen of them share the type ThemeTextView.
     * Swapping two of them still compiles but points fields at the wrong views, so keep the
     * parameter order in step with the caller.
     */
    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, ImageView ivBack,
            ImageView ivRight, ThemeTextView ivSportManualPlanning, ImageView ivStepLengthFaq,
            LinearLayout llBp, LinearLayout llDataExport, LinearLayout container,
            CircleImageView profileImage, RelativeLayout toolbarLayout,
            ToolbarTextView toolbarTitle, ThemeTextView tvBirthday, ThemeTextView tvBp,
            ThemeTextView tvBpStr, ThemeTextView tvGender, ThemeTextView tvHeight,
            ThemeTextView tvName, ThemeTextView tvUser, ThemeTextView tvUser2,
            ThemeTextView tvUser3, ThemeTextView tvUser4, ThemeTextView tvUser5,
            ThemeTextView tvUser6, ThemeTextView tvUserRunStride, ThemeTextView tvUserWalkStride,
            ThemeTextView tvWeight) {
        // The third argument is ViewDataBinding's local field count, the number of observed fields
        // the binding tracks. It is 0 here, and this class declares no field of a binding type.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.ivSportManualPlanning = ivSportManualPlanning;
        this.ivStepLengthFaq = ivStepLengthFaq;
        this.llBp = llBp;
        this.llDataExport = llDataExport;
        this.container = container;
        this.profileImage = profileImage;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitle = toolbarTitle;
        this.tvBirthday = tvBirthday;
        this.tvBp = tvBp;
        this.tvBpStr = tvBpStr;
        this.tvGender = tvGender;
        this.tvHeight = tvHeight;
        this.tvName = tvName;
        this.tvUser = tvUser;
        this.tvUser2 = tvUser2;
        this.tvUser3 = tvUser3;
        this.tvUser4 = tvUser4;
        this.tvUser5 = tvUser5;
        this.tvUser6 = tvUser6;
        this.tvUserRunStride = tvUserRunStride;
        this.tvUserWalkStride = tvUserWalkStride;
        this.tvWeight = tvWeight;
    }
}
