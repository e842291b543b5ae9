/*
 * Holds the views of a round dial item as final fields. These are four numbered element
 * containers, four numbered linear layouts, a root layout, a colon text, a RoundImageView
 * background and six plain image views. The generated subclass finds all seventeen views and
 * passes them to the constructor, which only stores them. Any drawing or updating of the dial is
 * left to the code that reads these fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.RoundImageView;

/**
 * Views of layout/item_scroll_picker_round_dial_design.xml; ItemScrollPickerRoundMiroRixBindingImpl finds them and hands them to the constructor.
 */
public abstract class ItemScrollPickerRoundMiroRixBinding extends ViewDataBinding {

    public final RelativeLayout dialDesignRoundDialElement1;
    public final RelativeLayout dialDesignRoundDialElement2;
    public final RelativeLayout dialDesignRoundDialElement3;
    public final RelativeLayout dialDesignRoundDialElement4;
    public final TextView roundDialColonTv;
    /**
     * This is the only field typed as the app's RoundImageView; every other image field is a plain
     * ImageView.
     */
    public final RoundImageView roundDialDesignItmeBg;
    public final ImageView roundDialElementBg2;
    public final ImageView roundDialHourImg;
    public final ImageView roundDialMinuteImg;
    public final ImageView roundDialPointerHourImg;
    public final ImageView roundDialPointerSecondImg;
    public final ImageView roundDialScaleImg;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout rootLayout;

    /**
     * There are six ImageView, five LinearLayout and four RelativeLayout parameters, so a
     * misordered argument still compiles. Keep the order in step with the subclass call, or a view
     * lands in the wrong field without any warning.
     */
    protected ItemScrollPickerRoundMiroRixBinding(Object _bindingComponent, View _root,
            RelativeLayout dialDesignRoundDialElement1, RelativeLayout dialDesignRoundDialElement2,
            RelativeLayout dialDesignRoundDialElement3, RelativeLayout dialDesignRoundDialElement4,
            TextView roundDialColonTv, RoundImageView roundDialDesignItmeBg,
            ImageView roundDialElementBg2, ImageView roundDialHourImg,
            ImageView roundDialMinuteImg, ImageView roundDialPointerHourImg,
            ImageView roundDialPointerSecondImg, ImageView roundDialScaleImg,
            LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
            LinearLayout linearLayout4, LinearLayout rootLayout) {
        // Passing zero means ViewDataBinding tracks no observable fields for this item.
        super(_bindingComponent, _root, 0);
        this.dialDesignRoundDialElement1 = dialDesignRoundDialElement1;
        this.dialDesignRoundDialElement2 = dialDesignRoundDialElement2;
        this.dialDesignRoundDialElement3 = dialDesignRoundDialElement3;
        this.dialDesignRoundDialElement4 = dialDesignRoundDialElement4;
        this.roundDialColonTv = roundDialColonTv;
        this.roundDialDesignItmeBg = roundDialDesignItmeBg;
        this.roundDialElementBg2 = roundDialElementBg2;
        this.roundDialHourImg = roundDialHourImg;
        this.roundDialMinuteImg = roundDialMinuteImg;
        this.roundDialPointerHourImg = roundDialPointerHourImg;
        this.roundDialPointerSecondImg = roundDialPointerSecondImg;
        this.roundDialScaleImg = roundDialScaleImg;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.rootLayout = rootLayout;
    }
}
