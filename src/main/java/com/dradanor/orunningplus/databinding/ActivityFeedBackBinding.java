package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Holder for the feedback screen views, including an included toolbar binding.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {

    public final CardView cardView;

    public final EditText feedbackEditText;

    public final EditText contactEditText;

    public final EditText extraEditText;

    public final ToolbarCommonBinding toolbarCommon;

    public final ImageView feedbackImage;

    public final LinearLayout layoutFeedbackType;

    public final LinearLayout layoutQuestion;

    public final LinearLayout layoutContact;

    public final LinearLayout layoutSubmit;

    public final RecyclerView imageList;

    public final ThemeTextView tvTitle;

    public final ThemeTextView tvHint;

    public final ThemeTextView tvCount;

    public final ThemeTextView tvContact;

    public final ThemeTextView tvSubmit;

    public final ThemeTextView tvTip;

    public ActivityFeedBackBinding(Object _bindingComponent, View _root, CardView cardView,
                                      EditText feedbackEditText, EditText contactEditText, EditText extraEditText, ToolbarCommonBinding toolbarCommon,
                                      ImageView feedbackImage, LinearLayout layoutFeedbackType, LinearLayout layoutQuestion, LinearLayout layoutContact,
                                      LinearLayout layoutSubmit, RecyclerView imageList, ThemeTextView tvTitle, ThemeTextView tvHint, ThemeTextView tvCount,
                                      ThemeTextView tvContact, ThemeTextView tvSubmit, ThemeTextView tvTip) {
        // One observable local field, the included toolbar; the subclass has to handle local field
        // 0.
        super(_bindingComponent, _root, 1);
        this.cardView = cardView;
        this.feedbackEditText = feedbackEditText;
        this.contactEditText = contactEditText;
        this.extraEditText = extraEditText;
        // The toolbar is a child binding, not a View; the subclass must register it with
        // setContainedBinding.
        this.toolbarCommon = toolbarCommon;
        this.feedbackImage = feedbackImage;
        this.layoutFeedbackType = layoutFeedbackType;
        this.layoutQuestion = layoutQuestion;
        this.layoutContact = layoutContact;
        this.layoutSubmit = layoutSubmit;
        this.imageList = imageList;
        this.tvTitle = tvTitle;
        this.tvHint = tvHint;
        this.tvCount = tvCount;
        this.tvContact = tvContact;
        this.tvSubmit = tvSubmit;
        this.tvTip = tvTip;
    }

}
