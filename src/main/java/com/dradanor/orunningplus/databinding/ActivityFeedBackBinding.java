/*
 * Holds typed, final references to the views of the feedback screen, including the binding of an
 * included toolbar layout. A concrete subclass finds the views and passes them to the constructor,
 * which stores each one in the field of the same name. One local field slot is reserved for
 * observed objects.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {

    public final CardView btnCommit;

    public final EditText etContact;

    public final EditText feedbackInput;

    public final EditText tvExtra;

    /**
     * Binding of the included toolbar layout rather than a plain view, so the toolbar's own views
     * are reached through this object.
     */
    public final ToolbarCommonBinding includeToolbar;

    public final ImageView ivPicture1;

    public final LinearLayout clFeedbackType;

    public final LinearLayout login;

    public final LinearLayout clSleepDegree;

    public final LinearLayout clotherMsgType;

    public final RecyclerView rcvImages;

    public final ThemeTextView tv1;

    public final ThemeTextView tvSelectEd;

    public final ThemeTextView tipTxt;

    public final ThemeTextView tvOptional;

    public final ThemeTextView tvCommit;

    public final ThemeTextView tvTip;

    /**
     * Stores each argument exactly as passed, with no null checks.
     */
    public ActivityFeedBackBinding(Object _bindingComponent, View _root, CardView btnCommit,
                                      EditText etContact, EditText feedbackInput, EditText tvExtra, ToolbarCommonBinding includeToolbar,
                                      ImageView ivPicture1, LinearLayout clFeedbackType, LinearLayout login, LinearLayout clSleepDegree,
                                      LinearLayout clotherMsgType, RecyclerView rcvImages, ThemeTextView tv1, ThemeTextView tvSelectEd, ThemeTextView tipTxt,
                                      ThemeTextView tvOptional, ThemeTextView tvCommit, ThemeTextView tvTip) {
        // Passes 1 as the local field count, reserving one slot for an observed object, unlike
        // bindings that pass 0.
        super(_bindingComponent, _root, 1);
        this.btnCommit = btnCommit;
        this.etContact = etContact;
        this.feedbackInput = feedbackInput;
        this.tvExtra = tvExtra;
        this.includeToolbar = includeToolbar;
        this.ivPicture1 = ivPicture1;
        this.clFeedbackType = clFeedbackType;
        this.login = login;
        this.clSleepDegree = clSleepDegree;
        this.clotherMsgType = clotherMsgType;
        this.rcvImages = rcvImages;
        this.tv1 = tv1;
        this.tvSelectEd = tvSelectEd;
        this.tipTxt = tipTxt;
        this.tvOptional = tvOptional;
        this.tvCommit = tvCommit;
        this.tvTip = tvTip;
    }

}
