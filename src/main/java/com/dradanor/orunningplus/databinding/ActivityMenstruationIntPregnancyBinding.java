/*
 * Exposes the pregnancy information screen's views: a back image, a background RelativeLayout, a
 * toolbar RelativeLayout with a ToolbarTextView title, and themed texts for the subtitle, the
 * pregnancy time and each of the three trimesters. The protected constructor stores every view
 * once in a public final field. The class declares no included toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_menstruation_int_pregnancy.xml; ActivityMenstruationIntPregnancyBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityMenstruationIntPregnancyBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final RelativeLayout backgroundView;
    public final RelativeLayout toolbarLayout;
    /**
     * titleText is a ToolbarTextView, unlike the five ThemeTextView fields below it, so code that
     * handles all the texts alike must not assume one class.
     */
    public final ToolbarTextView titleText;
    public final ThemeTextView subtitleText;
    public final ThemeTextView pregnancyTimeText;
    public final ThemeTextView firstTrimesterText;
    public final ThemeTextView secondTrimesterText;
    public final ThemeTextView thirdTrimesterText;

    /**
     * The three trimester texts are consecutive ThemeTextView parameters. Passing them out of
     * first, second, third order compiles but shows each trimester's text under another's field.
     */
    protected ActivityMenstruationIntPregnancyBinding(Object _bindingComponent, View _root,
            ImageView backImage, RelativeLayout backgroundView, RelativeLayout toolbarLayout,
            ToolbarTextView titleText, ThemeTextView subtitleText, ThemeTextView pregnancyTimeText,
            ThemeTextView firstTrimesterText, ThemeTextView secondTrimesterText,
            ThemeTextView thirdTrimesterText) {
        // Local field count 0, as in the other classes here that declare no ToolbarCommonBinding.
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
        this.backgroundView = backgroundView;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pregnancyTimeText = pregnancyTimeText;
        this.firstTrimesterText = firstTrimesterText;
        this.secondTrimesterText = secondTrimesterText;
        this.thirdTrimesterText = thirdTrimesterText;
    }
}
