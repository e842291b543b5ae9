/*
 * Gathers the views of a screen with four selectable options. Each option has a row layout, a text
 * label and two images named for its selected and unselected states. A back image, title bar,
 * title text, background container and a confirm label complete the screen. The generated subclass
 * passes all 21 views to the protected constructor in one call, and each is stored in a final
 * public field. Zero local fields are declared because nothing here is an included binding or an
 * observable variable.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_planning_save_sport_type.xml; ActivityPlanningSaveSportTypeBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityPlanningSaveSportTypeBinding extends ViewDataBinding {

    public final ImageView backImage;
    /**
     * The image fields come in pairs per option, first to fourth, with the selected image before
     * the unselected one. For example, the second option contributes secondOptionSelected and then
     * secondOptionUnselected. The constructor expects the same interleaved order, so listing all
     * selected images first would compile but cross the pairs.
     */
    public final ImageView firstOptionSelected;
    public final ImageView firstOptionUnselected;
    public final ImageView secondOptionSelected;
    public final ImageView secondOptionUnselected;
    public final ImageView thirdOptionSelected;
    public final ImageView thirdOptionUnselected;
    public final ImageView fourthOptionSelected;
    public final ImageView fourthOptionUnselected;
    public final LinearLayout backgroundView;
    public final RelativeLayout titleBar;
    /**
     * The row layouts run first to fourth, matching the images. By name, the second option's row
     * is secondOptionRow, its label is secondOptionText and its images are secondOptionSelected
     * and secondOptionUnselected.
     */
    public final RelativeLayout firstOptionRow;
    public final RelativeLayout secondOptionRow;
    public final RelativeLayout thirdOptionRow;
    public final RelativeLayout fourthOptionRow;
    public final ToolbarTextView titleText;
    public final ThemeTextView confirmButton;
    /**
     * The option labels are declared and passed as fourth, second, first, third, unlike the rows
     * and images, which run first to fourth. All four labels are ThemeTextView, so a call that
     * lists them first to fourth compiles but attaches each label to the wrong field.
     */
    public final ThemeTextView fourthOptionText;
    public final ThemeTextView secondOptionText;
    public final ThemeTextView firstOptionText;
    public final ThemeTextView thirdOptionText;

    protected ActivityPlanningSaveSportTypeBinding(Object _bindingComponent, View _root,
            ImageView backImage, ImageView firstOptionSelected, ImageView firstOptionUnselected,
            ImageView secondOptionSelected, ImageView secondOptionUnselected,
            ImageView thirdOptionSelected, ImageView thirdOptionUnselected,
            ImageView fourthOptionSelected, ImageView fourthOptionUnselected,
            LinearLayout backgroundView, RelativeLayout titleBar, RelativeLayout firstOptionRow,
            RelativeLayout secondOptionRow, RelativeLayout thirdOptionRow,
            RelativeLayout fourthOptionRow, ToolbarTextView titleText, ThemeTextView confirmButton,
            ThemeTextView fourthOptionText, ThemeTextView secondOptionText,
            ThemeTextView firstOptionText, ThemeTextView thirdOptionText) {
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
        this.firstOptionSelected = firstOptionSelected;
        this.firstOptionUnselected = firstOptionUnselected;
        this.secondOptionSelected = secondOptionSelected;
        this.secondOptionUnselected = secondOptionUnselected;
        this.thirdOptionSelected = thirdOptionSelected;
        this.thirdOptionUnselected = thirdOptionUnselected;
        this.fourthOptionSelected = fourthOptionSelected;
        this.fourthOptionUnselected = fourthOptionUnselected;
        this.backgroundView = backgroundView;
        this.titleBar = titleBar;
        this.firstOptionRow = firstOptionRow;
        this.secondOptionRow = secondOptionRow;
        this.thirdOptionRow = thirdOptionRow;
        this.fourthOptionRow = fourthOptionRow;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.fourthOptionText = fourthOptionText;
        this.secondOptionText = secondOptionText;
        this.firstOptionText = firstOptionText;
        this.thirdOptionText = thirdOptionText;
    }
}
