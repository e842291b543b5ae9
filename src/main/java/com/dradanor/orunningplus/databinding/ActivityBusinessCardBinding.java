/*
 * Holds twenty view references: nine RelativeLayout cards, each with a ThemeTextView of the same
 * name prefix, a container RelativeLayout, and an included toolbar held as a nested binding. One
 * local field is declared to ViewDataBinding, which matches that nested binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_business_card.xml; ActivityBusinessCardBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityBusinessCardBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    /**
     * The nine card layouts are separate fields and the binding keeps no list of them, so code
     * that treats them alike must name each one.
     */
    public final RelativeLayout facebookCard;
    public final RelativeLayout instagramCard;
    public final RelativeLayout lineCard;
    public final RelativeLayout otherCard;
    public final RelativeLayout qqCard;
    public final RelativeLayout skypeCard;
    public final RelativeLayout wechatCard;
    public final RelativeLayout whatsappCard;
    public final RelativeLayout xCard;
    /**
     * A container RelativeLayout declared after the cards. How it relates to them is set in the
     * layout, not in this class.
     */
    public final RelativeLayout contentContainer;
    /**
     * The text fields follow the same order as the cards, so each pairs with its card by name and
     * by position.
     */
    public final ThemeTextView facebookText;
    public final ThemeTextView instagramText;
    public final ThemeTextView lineText;
    public final ThemeTextView otherText;
    public final ThemeTextView qqText;
    public final ThemeTextView skypeText;
    public final ThemeTextView wechatText;
    public final ThemeTextView whatsappText;
    public final ThemeTextView xText;

    /**
     * Protected. Ten RelativeLayout parameters and then nine ThemeTextView parameters run in
     * matching order, and a swap within either run still compiles.
     */
    protected ActivityBusinessCardBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, RelativeLayout facebookCard,
            RelativeLayout instagramCard, RelativeLayout lineCard, RelativeLayout otherCard,
            RelativeLayout qqCard, RelativeLayout skypeCard, RelativeLayout wechatCard,
            RelativeLayout whatsappCard, RelativeLayout xCard, RelativeLayout contentContainer,
            ThemeTextView facebookText, ThemeTextView instagramText, ThemeTextView lineText,
            ThemeTextView otherText, ThemeTextView qqText, ThemeTextView skypeText,
            ThemeTextView wechatText, ThemeTextView whatsappText, ThemeTextView xText) {
        // One local field slot, for includeToolbar.
        super(_bindingComponent, _root, 1);
        // Each argument is stored as passed, with no null check. The final fields keep these views
        // for the life of the binding.
        this.includeToolbar = includeToolbar;
        this.facebookCard = facebookCard;
        this.instagramCard = instagramCard;
        this.lineCard = lineCard;
        this.otherCard = otherCard;
        this.qqCard = qqCard;
        this.skypeCard = skypeCard;
        this.wechatCard = wechatCard;
        this.whatsappCard = whatsappCard;
        this.xCard = xCard;
        this.contentContainer = contentContainer;
        this.facebookText = facebookText;
        this.instagramText = instagramText;
        this.lineText = lineText;
        this.otherText = otherText;
        this.qqText = qqText;
        this.skypeText = skypeText;
        this.wechatText = wechatText;
        this.whatsappText = whatsappText;
        this.xText = xText;
    }
}
