/*
 * Holds twenty-two views of one page: four arrow image views, two layer image views, six
 * ThemeTextView labels, an EditText, a RecyclerView, a SwitchButton, five LinearLayouts, a
 * RelativeLayout and an included title bar binding. The fields follow no grouped order, and the
 * protected constructor takes them in exactly that order. With six ImageView and six ThemeTextView
 * parameters, a subclass could swap two views of one type without any compile error.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of layout/fragment_dial_design_element_direction.xml; FragmentMiroRixElementDirectionBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentMiroRixElementDirectionBinding extends ViewDataBinding {

    /**
     * ivRight, ivDown, ivLeft and ivUp are four separate direction image views, spread through the
     * field list rather than kept together.
     */
    public final ImageView ivRight;
    public final ThemeTextView tvScaleColor;
    public final ImageView ivDown;
    public final ThemeTextView tvColor;
    public final ThemeTextView tvLayer;
    public final LinearLayout layoutContent;
    public final ThemeTextView tvDirection;
    /**
     * Text input field; editTextLayout is a separate container field, and nothing here ties the
     * two together.
     */
    public final EditText editTextEt;
    public final LinearLayout editTextLayout;
    public final ImageView ivLeft;
    /**
     * An included binding rather than a view; the title bar's views are reached through its own
     * fields.
     */
    public final LayoutMiroRixPageBinding titleBar;
    public final RelativeLayout layoutColor;
    public final LinearLayout layoutTop;
    public final LinearLayout layoutCenter;
    public final LinearLayout layoutSize;
    public final ImageView ivLayerDown;
    public final ThemeTextView tvPosition;
    public final ImageView ivLayerUp;
    public final RecyclerView rvScale;
    /**
     * Toggle view type from the com.suke.widget library; this class sets no state on it.
     */
    public final SwitchButton sbPercent;
    public final ThemeTextView tvSize;
    public final ImageView ivUp;

    protected FragmentMiroRixElementDirectionBinding(Object _bindingComponent, View _root,
            ImageView ivRight, ThemeTextView tvScaleColor, ImageView ivDown, ThemeTextView tvColor,
            ThemeTextView tvLayer, LinearLayout layoutContent, ThemeTextView tvDirection,
            EditText editTextEt, LinearLayout editTextLayout, ImageView ivLeft,
            LayoutMiroRixPageBinding titleBar, RelativeLayout layoutColor, LinearLayout layoutTop,
            LinearLayout layoutCenter, LinearLayout layoutSize, ImageView ivLayerDown,
            ThemeTextView tvPosition, ImageView ivLayerUp, RecyclerView rvScale,
            SwitchButton sbPercent, ThemeTextView tvSize, ImageView ivUp) {
        // One local field, matching titleBar, the only included binding.
        super(_bindingComponent, _root, 1);
        this.ivRight = ivRight;
        this.tvScaleColor = tvScaleColor;
        this.ivDown = ivDown;
        this.tvColor = tvColor;
        this.tvLayer = tvLayer;
        this.layoutContent = layoutContent;
        this.tvDirection = tvDirection;
        this.editTextEt = editTextEt;
        this.editTextLayout = editTextLayout;
        this.ivLeft = ivLeft;
        this.titleBar = titleBar;
        this.layoutColor = layoutColor;
        this.layoutTop = layoutTop;
        this.layoutCenter = layoutCenter;
        this.layoutSize = layoutSize;
        this.ivLayerDown = ivLayerDown;
        this.tvPosition = tvPosition;
        this.ivLayerUp = ivLayerUp;
        this.rvScale = rvScale;
        this.sbPercent = sbPercent;
        this.tvSize = tvSize;
        this.ivUp = ivUp;
    }
}
